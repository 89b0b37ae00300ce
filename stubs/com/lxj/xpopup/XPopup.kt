// Stand-in for XPopup's builder (XPopup.Builder): sets the dismiss flags and makes the popups.
package com.lxj.xpopup

import android.content.Context

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class XPopup {
    class Builder(context: Context?) {
        private val context: Context = context!!
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }

        fun asConfirm(title: String?, content: String?, confirmListener: OnConfirmListener?,
                      cancelListener: OnCancelListener? = null): BasePopupView =
            asConfirm(title, content, null, null, confirmListener, cancelListener, false)

        fun asConfirm(title: String?, content: String?, cancelText: String?, confirmText: String?,
                      confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?,
                      isHideCancel: Boolean): BasePopupView =
            asCustom(ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                cancelListener, isHideCancel))

        fun asInputConfirm(title: String?, hint: String?, callback: OnInputConfirmListener): InputConfirmPopupView =
            InputConfirmPopupView(context, title, hint, callback).also { asCustom(it) }

        fun asLoading(text: String?): BasePopupView = asCustom(LoadingPopupView(context, text))

        /**
         * Only the two dismiss flags reach the popup; XPopup's builder hands the popup its whole
         * settings object.
         */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            return popup
        }
    }
}
