package com.belvoria.rwenparent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.belvoria.backend.BackendStub
import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.rwenparent.bean.User
import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChildRepository
import unnamed.ConfigManager
import unnamed.JsonHelper
import unnamed.PayHelper
import unnamed.JsonCallback
import unnamed.ObjectCallback
import unnamed.UserSession
import java.time.Duration

/** Runs each test against a fresh backend stand-in on 127.0.0.1, with the app's setting pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: BackendStub

    /** Hawk keeps the first test's store (AppInitializer holds the first Application): each test starts empty. */
    @Before
    fun startBackend() {
        Hawk.deleteAll()
        backend = BackendStub()
        // start() returns the base URL for all app calls; the captcha host is pointed at the same
        // backend so captcha requests reach it too.
        ConfigManager.apiBaseUrl = backend.start()
        ConfigManager.captchaHost = backend.host
        // Reset per test so the result set by payYearly never carries into a later test.
        PayTask.setTestPaymentResult("6001")
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper (and its delayed posts) until the condition holds, while the network works. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        // A wall-clock limit, not looper time: network replies arrive on other threads in real
        // time, which looper idling alone never advances.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // idleFor also advances the paused looper's clock by 100 ms, so delayed posts run; the
            // sleep gives network threads time to post replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Lets every pending and delayed post run. */
    fun settle() = waitUntil { shadowOf(Looper.getMainLooper()).isIdle.also { Thread.sleep(50) } && shadowOf(Looper.getMainLooper()).isIdle }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** Logs in through the app's own repository call, as LoginActivity does. */
    fun login(user: String = "parent01", password: String = "123456") {
        var done = false
        ChildRepository.login(null, user, password, object : ObjectCallback<User>() {
            override fun onSuccess(result: ResponseResult<User>) {
                // The token and GroupVip are read from JsonHelper, not from result; only the user
                // and end date come from the reply.
                UserSession.updateVip(
                    JsonHelper.parseObject("token", String::class.java), result.model,
                    JsonHelper.parseObject(GroupVip.KEY, GroupVip::class.java), result.model.end_date.orEmpty()
                )
                done = true
            }

            // Throwing here may happen off the test thread; the wait below still fails after its
            // 15 s limit if done never turns true.
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("login") { done }
    }

    /** Buys the yearly tier through the app's order call and PayHelper, then logs in again. */
    fun payYearly() {
        // Set before the order call so PayHelper.pay reports success for this test only.
        PayTask.setTestPaymentResult("9000")
        // A bare Activity is enough as PayHelper's host; no app screen is needed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var paid = false
        // Order number, amount and notify URL come from the reply; !! fails the test if any of
        // them is absent.
        ChildRepository.upgradeFangchenmi(null, "王家长", "13800000001", 2, object : JsonCallback() {
            override fun onSuccess(jsonObject: JSONObject) = PayHelper.pay(host, "专业版", getResponseValue("order_no")!!,
                getResponseValue("amount")!!, getResponseValue("notify_url")!!, object : PayHelper.PayCallback {
                    override fun onSuccess(status: String?) { paid = true }
                    override fun onFailure(status: String?) = error("unpaid $status")
                })
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("paid") { paid }
        // updateVip runs only inside login, so logging in again is what loads the paid tier into
        // the session.
        login()
    }

    /** Every text shown in the window of the activity, popups included. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so texts inside GONE or INVISIBLE containers
        // never match.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth-first in child order, so first() is the first shown text in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A substring match: "设备型号：OPPO A93" is found inside a longer line of text.
     */
    fun shows(activity: Activity, text: String) = texts(activity).any { text in it }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
