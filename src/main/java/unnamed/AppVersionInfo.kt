package unnamed

import android.content.Context

/** The installed app's version, read from its package info at start-up. */
object AppVersionInfo {
    /**
     * Empty until init runs, and stays empty when versionName is null.
     */
    var versionName: String = ""

    @JvmStatic
    fun init(context: Context) {
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
