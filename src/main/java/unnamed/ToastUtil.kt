/*
 * Builds Toast objects without showing them, so callers must call show(). Plain toasts come
 * straight from Toast.makeText. Warning, error and custom toasts get a white-text TextView on a
 * colour resource, placed near the bottom centre.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.belvoria.rwenparent.R

/** Toasts: plain ones, and coloured ones for warnings, errors and notices. */
object ToastUtil {
    @JvmStatic
    fun makeNormal(context: Context, message: String): Toast = makeWithDuration(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun makeWithDuration(context: Context, message: String, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun makeWarning(context: Context, message: String): Toast =
        makeColoured(context, message, R.color.color_toast_warning, Toast.LENGTH_SHORT)

    @JvmStatic
    fun makeError(context: Context, message: String): Toast =
        makeColoured(context, message, R.color.color_toast_error, Toast.LENGTH_SHORT)

    /**
     * Unlike warning and error, which are fixed at LENGTH_SHORT, this one takes the caller's
     * duration.
     */
    @JvmStatic
    fun makeCustom(context: Context, message: String, duration: Int): Toast =
        makeColoured(context, message, R.color.colorPrimary, duration)

    /**
     * The suppression covers Resources.getColor(int) and the Toast.view setter, both deprecated in
     * the platform.
     */
    @Suppress("DEPRECATION")
    private fun makeColoured(context: Context, message: String, colorRes: Int, duration: Int): Toast {
        // 12dp in pixels; the text gets this padding on the sides and half of it above and below.
        val padding = DimenUtil.dp2px(context, 12f)
        val text = TextView(context).apply {
            this.text = message
            setTextColor(Color.WHITE)
            setBackgroundColor(context.resources.getColor(colorRes))
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return Toast(context).apply {
            view = text
            this.duration = duration
            // Raised from the bottom edge by six paddings, which is 72dp.
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, padding * 6)
        }
    }
}
