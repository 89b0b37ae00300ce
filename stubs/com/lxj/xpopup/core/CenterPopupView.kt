// Stand-in for XPopup's CenterPopupView: the popup box centred over the dimmed activity.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    /** Size caps: the app's popups set none, so none is applied. */
    open fun getMaxWidth(): Int = 0

    open fun getMaxHeight(): Int = 0

    /** 0 = as wide/high as the content. */
    open fun getPopupWidth(): Int = 0

    open fun getPopupHeight(): Int = 0

    override fun contentLayoutParams() = LayoutParams(size(getPopupWidth()), size(getPopupHeight()), Gravity.CENTER)

    private fun size(size: Int) = if (size > 0) size else LayoutParams.WRAP_CONTENT
}
