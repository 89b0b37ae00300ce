/*
 * Takes a chosen membership package and the user's details, places an upgrade order, pays for it
 * through PayHelper, then checks the order until the VIP status can be saved. start writes the
 * shared companion state (selectedVip, vipDatas) before launching, and every screen method reads
 * that state, so the activity must be opened through start. Control runs from submitOrder to
 * showOrderConfirm, then startPayment, then checkOrderStatus. On failure it goes to
 * showPayErrorDialog, whose retry button loops back into checkOrderStatus. A confirmed order
 * updates UserSession and opens HomeActivity.
 */
package com.belvoria.rwenparent.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.kongzue.dialog.interfaces.OnDismissListener
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.TipDialog
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.widget.HeaderView
import org.json.JSONObject
import unnamed.ActivityPayOrderBinding
import unnamed.ChildRepository
import unnamed.CommonDialog
import unnamed.JsonCallback
import unnamed.JsonHelper
import unnamed.PayHelper
import unnamed.StatusBarHelper
import unnamed.UserSession

class PayOrderActivity: BaseActivity<ActivityPayOrderBinding>() {
    companion object {
        /**
         * Package data keyed by grade number. The screen reads keys 2 and 3, and a missing key
         * throws at the !! access.
         */
        lateinit var vipDatas: Map<Int, GroupVip>
        /**
         * Key into vipDatas for the package shown and ordered. The combo menu only ever sets it to
         * 2 or 3.
         */
        var selectedVip: Int = 2

        /**
         * Stores the chosen key and the package map in the companion before starting, because
         * onCreate reads them from there rather than from Intent extras.
         */
        fun start(context: Context, vip: Int, vd: Map<Int, GroupVip>) {
            selectedVip = vip
            vipDatas = vd
            context.startActivity(Intent(context, PayOrderActivity::class.java))
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_pay_order
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //状态栏颜色
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })

        binding.eirbProduct.setContent(resources.getString(R.string.app_name_parent) + "专业版", "")
        // Prefills name and phone from the logged-in user. With no user, both fields are given
        // null text.
        binding.eirbName.editText.setText(UserSession.user?.nick_name)
        binding.eirbPhone.editText.setText(UserSession.user?.mobile)

        binding.eirbPhone.editText.inputType = InputType.TYPE_CLASS_NUMBER

        // The payment method is fixed, so tapping this row only shows a notice.
        binding.eirbPayWay.setOnClickListener {
            showWarningToast("目前仅支持支付宝支付")
        }

        binding.eirbCombo.setOnClickListener {
            showComboMenu()
        }

        binding.btnPay.setOnClickListener {
            submitOrder()
        }

        setupView()
    }

    //显示套餐
    fun showComboMenu() {
        // Menu entries come in a fixed order: index 0 maps to package 2 and any other index maps
        // to package 3.
        val dlg = BottomMenu
            .show(this, arrayOf(vipDatas[2]!!.title, vipDatas[3]!!.title), object : OnMenuItemClickListener {
                override fun onClick(text: String?, index: Int) {
                    selectedVip = if (index == 0) 2 else 3
                    // Refreshes the title and price labels for the new selection.
                    setupView()
                }
            })
        dlg.setTitle("激活套餐")
    }

    fun setupView() {
        // For example, an upgrade_exp of 98 gives "98元" in the price row and "¥98" in the total.
        binding.eirbCombo.setContent(vipDatas[selectedVip]!!.title, "")
        binding.eirbPrice.setContent(vipDatas[selectedVip]!!.upgrade_exp.toString() + "元", "")
        binding.tvMoneyTotle.text = "¥" + vipDatas[selectedVip]!!.upgrade_exp.toString()
    }

    /**
     * An amount starting with "." is shown with a leading 0, so ".5" displays as "0.5元". The
     * unmodified string is still what gets passed to startPayment.
     */
    private fun showOrderConfirm(orderNo: String, amount: String, notifyUrl: String) {
        //金额以小数点开头时补0
        val cost = if (amount.startsWith(".")) "0" + amount else amount
        CommonDialog(this).withTitle("订单")
            .withMessage("""您的订单已生成:
订单编号:$orderNo
付款方式:支付宝支付
付款金额:${cost}元""")
            .withPositiveText("支付").withNegativeText("取消").withPositiveListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(): Boolean {
                    // Payment starts only from the positive button, using the same order number,
                    // amount and notify URL the server returned.
                    startPayment(orderNo, amount, notifyUrl)
                    return true
                }
            }).withNegativeListener(DialogOkListener).show()
    }

    private fun submitOrder() {
        // Both fields must be non-blank, and whitespace counts as blank, before any request is
        // sent.
        if (binding.eirbName.editText.text.isBlank()) {
            showWarningToast("请输入您的姓名")
            return
        }
        if (binding.eirbPhone.editText.text.isBlank()) {
            showWarningToast("请输入你的手机号")
            return
        }

        // Sends the name, the phone and the selected package's grade. An error only shows the
        // server's message as a long toast.
        ChildRepository.upgradeFangchenmi(
            this,
            binding.eirbName.editText.text.toString(),
            binding.eirbPhone.editText.text.toString(),
            vipDatas[selectedVip]!!.grade,
            object : JsonCallback() {
                override fun onError(errorCode: Int, errorStr: String) {
                    showLongToast(errorStr)
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    // Reads the three fields needed for payment. If any of them is missing, the !!
                    // throws.
                    showOrderConfirm(
                        getResponseValue("order_no")!!,
                        getResponseValue("amount")!!,
                        getResponseValue("notify_url")!!
                    )
                }
            })
    }

    //启动支付
    private fun startPayment(orderNo: String, amount: String, notifyUrl: String) {
        // The payment subject is the app name followed by the combo row's current text.
        PayHelper.pay(
            this,
            resources.getString(R.string.app_name_parent) + binding.eirbCombo.editText.text.toString(),
            orderNo,
            amount,
            notifyUrl,
            object : PayHelper.PayCallback {
                override fun onSuccess(status: String?) {
                    // After a reported success, waits 500 ms before asking the server for the
                    // order state.
                    binding.btnPay.postDelayed(object : Runnable {
                        override fun run() {
                            checkOrderStatus(orderNo)
                        }
                    }, 500L)
                }

                // A failed payment leaves the screen as it is, with no dialog and no status check.
                override fun onFailure(status: String?) {

                }
            })
    }

    /**
     * Listener for the order dialog's cancel button. It does nothing except return true.
     */
    private object DialogOkListener : CommonDialog.OnButtonClickListener {
        override fun onClick(): Boolean {
            return true
        }
    }

    private fun checkOrderStatus(orderNo: String) {
        ChildRepository.getOrderInfo(this, orderNo, object : JsonCallback() {
            override fun onError(errorCode: Int, errorStr: String) {
                showLongToast(errorStr)
                showPayErrorDialog(orderNo)
            }

            override fun onSuccess(jsonObject: JSONObject) {
                // Activation needs an order_status of 1 and a groupmodel field. Anything else,
                // such as a status of 0, goes to the error dialog. end_date and nick_name are read
                // with getString, which throws JSONException if either is absent.
                if (jsonObject.has("order_status") && jsonObject.getInt("order_status") == 1 && jsonObject.has("groupmodel")) {
                    val endTime = jsonObject.getString("end_date")
                    val nickname = jsonObject.getString("nick_name")
                    val token = UserSession.token()
                    // Writes the returned nickname onto the current user, then stores that user
                    // with the existing token, the parsed package and the end date.
                    val user = UserSession.user!!
                    user.nick_name = nickname
                    UserSession.updateVip(
                        token, user,
                        JsonHelper.parseObject("groupmodel", GroupVip::class.java),
                        endTime
                    )
                    // The tip cannot be cancelled, stays up for 2000 ms, and opens HomeActivity
                    // when it is dismissed.
                    TipDialog.show(
                        this@PayOrderActivity,
                        "激活成功！请稍后...",
                        TipDialog.TYPE.SUCCESS
                    )
                        .setCancelable(false)
                        .setOnDismissListener(object : OnDismissListener {
                            override fun onDismiss() {
                                launchActivity(HomeActivity::class.java)
                            }
                        }).setTipTime(2000)
                } else {
                    showPayErrorDialog(orderNo)
                }
            }
        })
    }

    private fun showPayErrorDialog(orderNo: String) {
        // Closes any TipDialog still showing before the notice appears.
        TipDialog.dismiss()
        CommonDialog(this).withTitle("通知")
            .withCancelable(false)
            .withMessage("出现了不可预料的错误，请点击重试或退出应用并重新登陆账号。如已付款但未激活成功，可联系客服处理(关于软件页面)")
            .withPositiveText("重试")
            .withNegativeText("重启应用")
            .withPositiveListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(): Boolean {
                    // Retry repeats the status check for the same order, so the user can loop here
                    // until it succeeds.
                    checkOrderStatus(orderNo)
                    return true
                }
            })
            .withNegativeListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(): Boolean {
                    // The other button logs the user out through UserSession instead of checking
                    // again.
                    UserSession.logout(this@PayOrderActivity)
                    return false
                }
            })
            .show()
    }

}
