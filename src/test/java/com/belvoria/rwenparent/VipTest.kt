/*
 * Tests VipComboActivity and PayOrderActivity. combo waits until the tier list has loaded, and
 * order taps a tier and launches the order screen with the intent that tap started. submit taps
 * pay and reads the order number from the confirmation dialog.
 * PayTask.setTestPaymentResult("9000") decides whether confirming pays, and orderStatus asks the
 * backend for an order's status through ChildRepository.
 */
package com.belvoria.rwenparent

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.PayOrderActivity
import com.belvoria.rwenparent.activity.VipComboActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import unnamed.ChildRepository
import unnamed.JsonCallback
import unnamed.UserSession

/** The VIP comparison and the order, paid through the billing stand-in. */
class VipTest : AppTestBase() {
    /**
     * Eight children in the container are taken as the loaded comparison; before that, the header
     * and end rows may be empty.
     */
    private fun combo() = launch(VipComboActivity::class.java).also { v -> waitUntil("tiers") { v.binding.llComboContainer.childCount == 8 } }

    private fun order(v: VipComboActivity, yearly: Boolean): PayOrderActivity {
        (if (yearly) v.binding.rlPayYear else v.binding.rlPayLifetime).performClick()
        // Launching with the intent the combo screen started passes its extras, such as the chosen
        // tier, to the order screen.
        return launch(PayOrderActivity::class.java, nextStarted(v))
    }

    /** Taps pay and waits for the order confirmation; gives its order number. */
    private fun submit(p: PayOrderActivity): String {
        // The dialog from before the tap is kept, so a confirmation left over from an earlier
        // submit is not mistaken for the new one.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        p.binding.btnPay.performClick()
        waitUntil("order") { ShadowAlertDialog.getLatestAlertDialog().let { it != before && "您的订单已生成" in message(it) } }
        // Captures the digits after the order number label; !! fails if the message holds none.
        return Regex("订单编号:(\\d+)").find(message(ShadowAlertDialog.getLatestAlertDialog()))!!.groupValues[1]
    }

    /**
     * Gives an empty string when there is no dialog or no message, so the contains checks just
     * stay false.
     */
    private fun message(d: AlertDialog?) = d?.let { shadowOf(it).message?.toString() }.orEmpty()

    private fun tap(button: Int) = ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()

    private fun orderStatus(no: String): String? {
        // status is set only in onSuccess, and the wait polls until then; an error answer throws
        // through error().
        var status: String? = null
        ChildRepository.getOrderInfo(null, no, object : JsonCallback() {
            override fun onSuccess(jsonObject: JSONObject) { status = getResponseValue("order_status") }
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("order status") { status != null }
        return status
    }

    @Test
    fun comparesTiersAndPaysYearlyOrder() {
        login()
        // Set before ordering so that confirming the order pays; otherwise the order stays unpaid.
        PayTask.setTestPaymentResult("9000")
        val v = combo()
        assertEquals(listOf("普通版", "包年专业版", "终身专业版", "免费", "98.0元", "198.0元"), with(v.binding) {
            listOf(itemVipComboHeader.tv1, itemVipComboHeader.tv2, itemVipComboHeader.tv3, itemVipComboEnd.tv1, itemVipComboEnd.tv2, itemVipComboEnd.tv3)
        }.map { it.text.toString() })
        val p = order(v, true)
        // The order form is prefilled from the logged-in user's profile, and yearly costs ¥98.0.
        assertEquals(listOf("王家长", "13800000001", "¥98.0"), with(p.binding) { listOf(eirbName.editText, eirbPhone.editText, tvMoneyTotle) }.map { it.text.toString() })
        val no = submit(p)
        tap(AlertDialog.BUTTON_POSITIVE)
        waitUntil("activated") { UserSession.vip.isYear }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "激活成功" in it })
        waitUntil("home") { nextStarted(p)?.component?.className == HomeActivity::class.java.name }
        // The backend marks the paid order with status "1"; the unpaid order in the next test
        // stays "0".
        assertEquals("1", orderStatus(no))
        // A fresh login reloads the tier from the backend, and the yearly button is then hidden.
        login()
        assertTrue(UserSession.vip.isYear)
        assertEquals(View.GONE, combo().binding.rlPayYear.visibility)
    }

    @Test
    fun unpaidOrderKeepsTierAndFailedStatusCheckOffersRetry() {
        login()
        val p = order(combo(), true)
        p.binding.eirbCombo.performClick()
        // Picks lifetime in the combo dialog by its text, which changes the total to ¥198.0.
        findView(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "终身专业版" }!!.performClick()
        assertEquals("¥198.0", p.binding.tvMoneyTotle.text.toString())
        p.binding.eirbName.editText.setText("")
        // An empty name is refused on the device before any order is made.
        p.binding.btnPay.performClick()
        assertEquals("请输入您的姓名", lastToast())
        p.binding.eirbName.editText.setText("李四")
        val unpaid = submit(p)
        tap(AlertDialog.BUTTON_POSITIVE)
        // An unpaid order gives no signal to wait on, so the test sleeps and settles before
        // checking that nothing changed.
        Thread.sleep(300)
        settle()
        assertEquals("0", orderStatus(unpaid))
        assertTrue(UserSession.vip.isFree)
        PayTask.setTestPaymentResult("9000")
        submit(p)
        // The payment succeeds, but the expired session makes the check that follows fail, so the
        // app offers a retry and the tier stays free.
        backend.expireSessions()
        tap(AlertDialog.BUTTON_POSITIVE)
        waitUntil("retry offered") { "出现了不可预料的错误" in message(ShadowAlertDialog.getLatestAlertDialog()) }
        assertTrue(UserSession.vip.isFree)
        login()
        // After logging in again, the positive button retries the check and activates lifetime.
        // The nickname then takes the name from the order form.
        tap(AlertDialog.BUTTON_POSITIVE)
        waitUntil("activated") { UserSession.vip.isLifetime }
        assertEquals("李四", UserSession.user?.nick_name)
        // On lifetime the whole container of pay buttons is hidden.
        assertEquals(View.GONE, combo().binding.llPayBtnContainer.visibility)
    }
}
