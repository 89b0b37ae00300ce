/*
 * Sets up process-wide state when the application starts: it keeps the context in a static field,
 * runs the app initializer, applies the dialog library's global look, initialises the preference,
 * version and config helpers, refreshes the debug log switch and records the environment check
 * result. Other code reads App.context and App.isEnvironmentOk from the companion object.
 */
package com.belvoria.rwenparent

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Process
import com.kongzue.dialog.util.DialogSettings
import unnamed.AppInitializer
import unnamed.AppVersionInfo
import unnamed.ConfigManager
import unnamed.DebugLog
import unnamed.EnvironmentChecker
import unnamed.PreferenceStore

class App : Application() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        var isEnvironmentOk = false
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before the init calls below so App.context is already set while they run; it is
        // lateinit, so reading it before onCreate throws.
        context = baseContext
        AppInitializer.getInstance(this).init()
        configureDialogs()
        PreferenceStore.init(baseContext)
        AppVersionInfo.init(baseContext)
        ConfigManager.init(baseContext)
        DebugLog.refreshEnabled(baseContext)

        isEnvironmentOk = EnvironmentChecker.check(baseContext)

        DebugLog.log("app start:${Process.myPid()}")
    }

    fun configureDialogs() {
        DialogSettings.isUseBlur = true
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE
        DialogSettings.theme = DialogSettings.THEME.LIGHT
        DialogSettings.tipTheme = DialogSettings.THEME.LIGHT
        DialogSettings.init()
    }

}
