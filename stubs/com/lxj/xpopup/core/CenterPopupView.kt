// Stand-in for XPopup's CenterPopupView: the popup box centred over the dimmed activity.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    /** 0 = no cap. */
    open fun getMaxWidth(): Int = 0

    open fun getMaxHeight(): Int = 0

    /** 0 = as wide/high as the content. */
    open fun getPopupWidth(): Int = 0

    open fun getPopupHeight(): Int = 0

    override fun contentLayoutParams() =
        LayoutParams(size(getPopupWidth(), getMaxWidth()), size(getPopupHeight(), getMaxHeight()), Gravity.CENTER)

    private fun size(size: Int, max: Int) = when {
        size <= 0 -> LayoutParams.WRAP_CONTENT
        max > 0 -> minOf(size, max)
        else -> size
    }
}
