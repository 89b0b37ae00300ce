package com.belvoria.rwenparent.activity

import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.enums.ControlStatus
import org.json.JSONObject
import unnamed.ApiCallback
import unnamed.ChildRepository
import unnamed.ConfirmListener

/**
 * Runs when the user confirms moving an app from oldStatus to newStatus. The lists and counts
 * change only after the server accepts the change.
 */
class PolicyChangeCallback(
    private val activity: AppManageActivity,
    private val info: AppInfo,
    private val newStatus: ControlStatus,
    private val oldStatus: ControlStatus
) : ConfirmListener {
    override fun onConfirm() {
        ChildRepository.updateAppControl(activity, activity.getChild().deviceId, info.id, newStatus.code, "", 0, 0, PolicyChangeResultCallback())
    }

    private inner class PolicyChangeResultCallback : ApiCallback() {
        override fun onError(code: Int, errorStr: String) {
            activity.showLongToast(errorStr)
        }

        override fun onSuccess(jsonObject: JSONObject) {
            // Remove from the old list before adding to the new one, so the item never shows in
            // both lists.
            activity.getAdapter(oldStatus).removeItem(info)
            activity.getAdapter(newStatus).addItem(info)
            info.controlStatus = newStatus.code
            // Counts are read from the shared lists after the move, so they already include this
            // change.
            val okNum: Int = AppManageActivity.Companion.getOkApps()!!.size
            val banNum = AppManageActivity.Companion.getBanApps()!!.size
            val limitNum = AppManageActivity.Companion.getLimitApps()!!.size
            activity.updateCounts(okNum, banNum, limitNum)
            activity.showErrorToast("修改成功")
        }
    }
}
