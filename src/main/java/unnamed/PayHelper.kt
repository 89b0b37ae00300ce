/*
 * Pays an order through Alipay's PayTask. It builds the order string from the subject, order
 * number, amount and notify URL, runs the blocking payment call on a new thread, and hands the
 * resulting status to the callback on the main thread.
 */
package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import org.json.JSONObject
import java.net.URLEncoder

/** Pays an order through Alipay's PayTask off the main thread and answers on it. */
object PayHelper {
    interface PayCallback {
        fun onSuccess(status: String?)
        fun onFailure(status: String?)
    }

    fun pay(activity: Activity, subject: String, orderNo: String, amount: String, notifyUrl: String, callback: PayCallback) {
        val bizContent = JSONObject().put("out_trade_no", orderNo).put("total_amount", amount)
            .put("subject", subject).put("product_code", "QUICK_MSECURITY_PAY")
        val orderInfo = "method=alipay.trade.app.pay&charset=utf-8&notify_url=" + URLEncoder.encode(notifyUrl, "UTF-8") +
                "&biz_content=" + URLEncoder.encode(bizContent.toString(), "UTF-8")
        // payV2 blocks until the payment ends, so it runs off the main thread. The thread holds
        // the activity until then.
        Thread {
            val status = PayTask(activity).payV2(orderInfo, true)["resultStatus"]
            activity.runOnUiThread {
                // Only the status "9000" counts as success. Any other status, null included, goes
                // to onFailure.
                if (status == "9000") callback.onSuccess(status) else callback.onFailure(status)
            }
        }.start()
    }
}
