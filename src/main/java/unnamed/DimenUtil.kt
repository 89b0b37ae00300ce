/*
 * Converts dp to pixels by display density, adding 0.5 before truncating: 10dp at a density of
 * 2.625 gives 26.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

object DimenUtil {
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
