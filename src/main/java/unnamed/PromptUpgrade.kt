package unnamed

import android.app.Activity

object PromptUpgrade {

    /**
     * Returns true after showing the upgrade popup when the current user is free; otherwise
     * returns false and shows nothing.
     */
    fun showVipUpgradeIfFree(activity: Activity): Boolean {
        if (UserSession.vip.isFree) {
            val confirmListener: ConfirmListener = OpenVipComboAction(activity)

            val cancelListener: CancelListener = NoOpCancelListener

            val popupHelper = DialogBuilder.PopupBuilderConfig(activity).asConfirm(
                "提示",
                "该功能属于专业版专属特权",
                "取消",
                "去升级",
                confirmListener,
                cancelListener,
                false
            )
            popupHelper.C()
            return true
        }
        return false
    }

}
