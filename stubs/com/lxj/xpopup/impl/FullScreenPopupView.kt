// Stand-in for XPopup's FullScreenPopupView: the popup fills the activity's content area.
package com.lxj.xpopup.impl

import android.content.Context

import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun contentLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
}
