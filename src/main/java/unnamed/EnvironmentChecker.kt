package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Whether the app can do its work here: it needs network access to reach its server. */
object EnvironmentChecker {
    /**
     * INTERNET is granted at install, so this is true whenever the manifest declares it.
     */
    @JvmStatic
    fun check(context: Context): Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
}
