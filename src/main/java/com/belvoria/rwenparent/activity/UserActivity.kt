/*
 * Shows the signed-in account's details from UserSession and wires the account actions: clearing
 * the machine code, opening the account-deletion screen, and logging out. onCreate fills the rows
 * from UserSession.user and UserSession.vip and hides the machine-code row for free-tier users.
 * initListeners attaches the click handlers, each of which talks to the server through
 * ChildRepository with a JsonCallback. Logout asks for confirmation in an XPopup dialog. It then
 * fires the exitLogin request, clears the local session and jumps to HomeActivity.
 */
package com.belvoria.rwenparent.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.widget.HeaderView
import org.json.JSONObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityUserBinding
import unnamed.ChildRepository
import unnamed.JsonCallback
import unnamed.StatusBarHelper
import unnamed.UserSession

class UserActivity : BaseActivity<ActivityUserBinding>() {
    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })
        // The user may be null, in which case a null text is passed to the row.
        binding.rowUserName.setRightText(UserSession.user?.user_name)
        binding.rowNickName.setRightText(UserSession.user?.nick_name)
        binding.rowVipTitle.setRightText(UserSession.vip.title)
        binding.rowVipExpire.setRightText(UserSession.vipYDHM)
        // The omtr05 row is the one that triggers clearMachineCode, so free-tier accounts never
        // see that action.
        binding.omtr05.visibility = if (UserSession.vip.isFree) View.GONE else View.VISIBLE
    }

    override fun layoutID(): Int {
        return R.layout.activity_user
    }

    override fun initListeners() {
        binding.omtr05.setOnClickListener {
            // The reply decides the toast: a non-blank message from the callback is shown as is,
            // otherwise the fixed text "成功".
            ChildRepository.clearMachineCode(this, object : JsonCallback() {
                override fun onSuccess(result: JSONObject) {
                    if (!getMessage().isBlank()) {
                        showErrorToast(getMessage())
                    } else {
                        showErrorToast("成功")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showLongToast(msg)
                }
            })
        }
        binding.rowDestroyAccount.setOnClickListener { launchActivity(UserDestroyActivity::class.java) }
        binding.rowLogout.setOnClickListener {
            XPopup.Builder(this)
                    .asConfirm("提示", "你确定要退出当前账号吗？", object : OnConfirmListener {
                        override fun onConfirm() {
                            // exitLogin is only started here; the session is cleared and
                            // HomeActivity launched straight after, without waiting for onSuccess
                            // or onError.
                            ChildRepository.exitLogin(this@UserActivity, object : JsonCallback() {
                                override fun onSuccess(result: JSONObject) {
                                    showErrorToast("注销成功")
                                }

                                override fun onError(code: Int, msg: String) {
                                    showLongToast(msg)
                                }
                            })
                            // Local logout happens whatever the server answers, so the user is
                            // signed out locally even if exitLogin fails.
                            UserSession.clear()
                            launchActivity(HomeActivity::class.java)
                        }
                    })
                    .show()
        }
    }
}
