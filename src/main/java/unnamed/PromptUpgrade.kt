/*
 * Gates a feature on VIP status. Free users get a confirm popup whose upgrade button opens the VIP
 * combo screen and whose cancel button does nothing.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener


object PromptUpgrade {

    fun showVipUpgradeIfFree(activity: Activity): Boolean {
        if (UserSession.vip.isFree) {
            val confirmListener: OnConfirmListener = OpenVipComboAction(activity)

            val cancelListener: OnCancelListener = NoOpCancelListener

            val popupHelper = XPopup.Builder(activity).asConfirm(
                "提示",
                "该功能属于专业版专属特权",
                "取消",
                "去升级",
                confirmListener,
                cancelListener,
                false
            )
            popupHelper.show()
            // True means the popup was shown. False means the user is not on the free tier and no
            // popup appeared.
            return true
        }
        return false
    }

}
