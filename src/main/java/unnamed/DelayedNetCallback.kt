/*
 * Base for request callbacks that can show a blocking loading popup and defer every outcome
 * through ThreadScheduler. onStart records the start time and, when showLoading is on and the
 * context is an AppCompatActivity, shows a popup that back-press and outside touches cannot close.
 * onResponse, onFailure and onFinish each subtract the elapsed time from delayMillis, dismiss the
 * popup and call the matching abstract delivery method. Subclasses implement only those three
 * methods.
 */
package unnamed

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import okhttp3.Call

abstract class DelayedNetCallback(
    var showLoading: Boolean,
    var delayMillis: Long
) : RequestListener {

    enum class ThreadMode(val label: String) {
        CONTINUED("接着当前线程继续处理"), MAIN("主线程")
    }

    private var threadMode = ThreadMode.MAIN

    private var loadingView: BasePopupView? = null
    /**
     * This is set in onStart, and the later callbacks measure from it. If onStart has not run, it
     * stays 0, and the computed delay becomes a large negative number.
     */
    private var startTime: Long = 0L
    private var context: Context? = null

    override fun onStart(context: Context?) {
        this.context = context
        this.startTime = System.currentTimeMillis()
        // Any other context, including null, leaves loadingView null, so the later ?.dismiss()
        // calls do nothing.
        if (showLoading && context is AppCompatActivity) {
            loadingView = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("请稍后...")
                .show()
        }
    }

    override fun onResponse(response: String?, code: Int) {
        if (threadMode == ThreadMode.MAIN) {
            // The remaining delay is delayMillis minus the elapsed time. For example, with
            // delayMillis 2000 and a reply after 500 ms, the post uses 1500; a reply after 2500 ms
            // gives -500.
            ThreadScheduler.instance.post({
                getLoadingView()?.dismiss()
                onDeliveredResponse(response, code)
            }, delayMillis - (System.currentTimeMillis() - startTime))
        } else if (threadMode == ThreadMode.CONTINUED) {
            val apiDelayMillis = delayMillis - (System.currentTimeMillis() - startTime)
            if (apiDelayMillis > 0) {
                Thread.sleep(apiDelayMillis)
            }
            loadingView?.dismiss()
            onDeliveredResponse(response, code)
        }
    }

    override fun onFailure(call: Call, e: Exception, code: Int) {
        if (threadMode == ThreadMode.MAIN) {
            ThreadScheduler.instance.post({
                getLoadingView()?.dismiss()
                onDeliveredFailure(call, e, code)
            }, delayMillis - (System.currentTimeMillis() - startTime))
        } else if (threadMode == ThreadMode.CONTINUED) {
            val apiDelayMillis = delayMillis - (System.currentTimeMillis() - startTime)
            if (apiDelayMillis > 0) {
                Thread.sleep(apiDelayMillis)
            }
            loadingView?.dismiss()
            onDeliveredFailure(call, e, code)
        }
    }

    override fun onFinish() {
        if (threadMode == ThreadMode.MAIN) {
            ThreadScheduler.instance.post({
                getLoadingView()?.dismiss()
                onDelivered()
            }, delayMillis - (System.currentTimeMillis() - startTime))
        } else if (threadMode == ThreadMode.CONTINUED) {
            val apiDelayMillis = delayMillis - (System.currentTimeMillis() - startTime)
            if (apiDelayMillis > 0) {
                Thread.sleep(apiDelayMillis)
            }
            loadingView?.dismiss()
            onDelivered()
        }
    }

    abstract fun onDelivered()

    abstract fun onDeliveredResponse(response: String?, code: Int)

    abstract fun onDeliveredFailure(call: Call, e: Exception, code: Int)

    fun getLoadingView(): BasePopupView? = loadingView
}
