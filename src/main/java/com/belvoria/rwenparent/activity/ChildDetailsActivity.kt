/*
 * Shows one child's device details and lets the parent change its install and uninstall
 * permissions or unbind it. The Child arrives serialized in the launching intent and is read
 * lazily; onCreate fills the rows or, when the device id is empty, shows an error dialog whose
 * confirm and cancel both close the screen. Every change sits behind a confirm dialog and goes
 * through ChildRepository.updateDevice with an operation code (1 unbind, 2 install, 3 uninstall)
 * and a value; the local Child is updated and its row redrawn only on success.
 */
package com.belvoria.rwenparent.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.enums.ChildDeviceStatus
import com.belvoria.sharelibrary.widget.HeaderView
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityChildDetailsBinding
import unnamed.ChildRepository
import unnamed.JsonCallback
import unnamed.StatusBarHelper

class ChildDetailsActivity : BaseActivity<ActivityChildDetailsBinding>() {
    companion object {
        /**
         * Intent extra key whose value must be a serializable Child.
         */
        val EXTRA_CHILD_DATA = "DATA_CHILD"
    }

    /**
     * Lazy, so the intent is read on first access; if the extra is missing or is not a Child, the
     * cast throws.
     */
    val child by lazy { intent.getSerializableExtra(EXTRA_CHILD_DATA) as Child }

    override fun layoutID(): Int {
        return R.layout.activity_child_details
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(
            object : HeaderView.OnHeaderViewClickListener {
                override fun onBackClick() {
                    finish()
                }
            }
        )

        // An empty device id leaves nothing to act on, so the screen offers only an exit.
        if (child == null || child!!.deviceId == "") {
            XPopup.Builder(this).asConfirm("错误", "未获取到孩子的设备号？", object : OnConfirmListener {
                override fun onConfirm() {
                    finish()
                }
            }, object : OnCancelListener {
                override fun onCancel() {
                    finish()
                }

            }).show()
        } else {
            binding.rowNickname.setRightText(child.nickname)
            // deviceStatu is an Int that ChildDeviceStatus maps to a display description.
            binding.rowDeviceStatus.setRightText(ChildDeviceStatus.getByInt(child.deviceStatu).descr)
            binding.rowDeviceModel.setRightText(child.deviceModel)
            binding.rowAndroidVersion.setRightText(child.androidVersion)
            binding.rowRomName.setRightText(child.romName)
            // A battery value of 80 shows as 80%.
            binding.rowBattery.setRightText(child.deviceBattery.toString() + "%")
            binding.rowInstallable.setRightText(getYesOrNo(child.installable))
            binding.rowUninstallable.setRightText(getYesOrNo(child.unInstallable))
        }
    }

    override fun initListeners() {
        // Both toggle listeners keep this activity so their callbacks can read child and update
        // binding.
        binding.rowInstallable.setOnClickListener(InstallToggleClickListener(this))
        binding.rowUninstallable.setOnClickListener(UninstallToggleClickListener(this))
        binding.rowUnbind.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    "提示",
                    "你确定要与该设备解除绑定吗？",
                    object : OnConfirmListener {
                        // Sends operation code 1 with value 1; the screen closes only after the
                        // server accepts the unbind, while an error shows a long toast and keeps
                        // it open.
                        override fun onConfirm() {
                            //解除绑定
                            ChildRepository.updateDevice(
                                this@ChildDetailsActivity,
                                child.deviceId,
                                1,
                                1,
                                object : JsonCallback() {

                                    override fun onError(code: Int, errorStr: String) {
                                        showLongToast(errorStr)
                                    }

                                    override fun onSuccess(jsonObject: JSONObject) {
                                        showCustomToast("解绑成功")
                                        finish()
                                    }
                                })
                        }
                    }).show()
        }
    }

    class InstallToggleClickListener(private val activity: ChildDetailsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Flips the flag: any positive value becomes 0 and 0 becomes 1, so 1 gives 0; the
            // prompt names the value about to be set.
            val newValue = if (activity.child.installable > 0) 0 else 1
            XPopup.Builder(activity)
                .asConfirm(
                    "提示",
                    "设置可安装应用为“" + activity.getYesOrNo(newValue) + "”",
                    InstallConfirmListener(newValue)
                ).show()
        }

        private inner class InstallConfirmListener(private val newValue: Int) : OnConfirmListener {
            override fun onConfirm() {
                // Operation code 2 targets the install permission; newValue is captured at click
                // time, so it matches what the dialog showed.
                ChildRepository.updateDevice(activity, activity.child.deviceId, 2, newValue, InstallResultCallback())
            }

            private inner class InstallResultCallback : JsonCallback() {
                override fun onError(code: Int, errorStr: String) {
                    activity.showLongToast(errorStr)
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    activity.showCustomToast("修改成功")
                    // The local Child changes only after success, so a failed request leaves the
                    // row showing the old value.
                    activity.child.installable = newValue
                    activity.binding.rowInstallable.setRightText(activity.getYesOrNo(activity.child.installable))
                }
            }
        }
    }

    /**
     * Same flow as InstallToggleClickListener, applied to unInstallable with operation code 3.
     */
    class UninstallToggleClickListener(private val activity: ChildDetailsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val newValue = if (activity.child.unInstallable > 0) 0 else 1
            XPopup.Builder(activity)
                .asConfirm(
                    "提示",
                    "设置可卸载应用为“" + activity.getYesOrNo(newValue) + "”",
                    UninstallConfirmListener(newValue)
                ).show()
        }

        private inner class UninstallConfirmListener(private val newValue: Int) : OnConfirmListener {
            override fun onConfirm() {
                ChildRepository.updateDevice(activity, activity.child.deviceId, 3, newValue, UninstallResultCallback())
            }

            private inner class UninstallResultCallback : JsonCallback() {
                override fun onError(code: Int, errorStr: String) {
                    activity.showLongToast(errorStr)
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    activity.showCustomToast("修改成功")
                    activity.child.unInstallable = newValue
                    activity.binding.rowUninstallable.setRightText(activity.getYesOrNo(activity.child.unInstallable))
                }
            }
        }
    }
}
