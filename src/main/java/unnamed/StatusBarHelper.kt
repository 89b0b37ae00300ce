package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Status bar styling: a white bar with dark icons, or an immersive one the content draws under. */
object StatusBarHelper {
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor takes effect only with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark icons exist from Android 6. This replaces every other system UI flag on the
            // decor view.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun setImmersive(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Replaces earlier flags, including the light status bar that setStatusBar sets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Moves a view's content below the status bar, for screens drawn under it. */
    @JvmStatic
    fun adjust(activity: Activity?, view: View) {
        // With no activity nothing changes.
        val resources = (activity ?: return).resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Reads the platform's own dimen; when it is absent, the height is 0 and the padding stays
        // as it is.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // Adds to the current top padding, so a second call pads twice.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
