// Stand-in for XPopup's builder (XPopup.Builder): sets the dismiss flags and makes the popups.
package unnamed

import android.content.Context

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView

class DialogBuilder {
    class PopupBuilderConfig(context: Context?) {
        private val context: Context = context!!
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }

        fun asConfirm(title: String?, content: String?, confirmListener: ConfirmListener?,
                      cancelListener: CancelListener? = null): BasePopupView =
            asConfirm(title, content, null, null, confirmListener, cancelListener, false)

        fun asConfirm(title: String?, content: String?, cancelText: String?, confirmText: String?,
                      confirmListener: ConfirmListener?, cancelListener: CancelListener?,
                      isHideCancel: Boolean): BasePopupView =
            asCustom(ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
                cancelListener, isHideCancel))

        fun asInputConfirm(title: String?, hint: String?, callback: InputConfirmCallback): InputConfirmPopupView =
            InputConfirmPopupView(context, title, hint, callback).also { asCustom(it) }

        fun asLoading(text: String?): BasePopupView = asCustom(LoadingPopupView(context, text))

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnBackPressed = dismissOnBackPressed
            popup.dismissOnTouchOutside = dismissOnTouchOutside
            return popup
        }
    }
}
