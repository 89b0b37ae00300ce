/*
 * Confirms moving an app to a new control status on the child's device: onConfirm sends the status
 * code for info through ChildRepository.addAppTimeFrame with empty time values. On success it
 * moves the item from the old status adapter to the new one, stores the new code on info and
 * refreshes the tab counts from the three static app lists on AppManageActivity.
 */
package com.belvoria.rwenparent.activity

import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.enums.ControlStatus
import org.json.JSONObject
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ChildRepository
import unnamed.JsonCallback

class PolicyChangeCallback(
    private val activity: AppManageActivity,
    private val info: AppInfo,
    private val newStatus: ControlStatus,
    private val oldStatus: ControlStatus
) : OnConfirmListener {
    override fun onConfirm() {
        ChildRepository.addAppTimeFrame(activity, activity.child.deviceId, info.id, newStatus.code, "", 0, 0, PolicyChangeResultCallback())
    }

    private inner class PolicyChangeResultCallback : JsonCallback() {
        override fun onError(code: Int, errorStr: String) {
            activity.showLongToast(errorStr)
        }

        override fun onSuccess(jsonObject: JSONObject) {
            activity.adapterFor(oldStatus).removeItem(info)
            activity.adapterFor(newStatus).addItem(info)
            info.controlStatus = newStatus.code
            // The !! throws if any of the three lists is null.
            val okNum: Int = AppManageActivity.availableApps!!.size
            val banNum = AppManageActivity.disabledApps!!.size
            val limitNum = AppManageActivity.limitApps!!.size
            activity.updateTabCounts(okNum, limitNum, banNum)
            activity.showCustomToast("修改成功")
        }
    }
}
