/*
 * Drives ChildRepository requests through ObjectCallback and JsonCallback subclasses against the
 * test backend and checks which callback gets what. Every request runs through await, which clears
 * the shared answers list, sends, waits for an answer and requires exactly one. Each callback
 * records through answer, which also requires the main looper, so every test checks the delivery
 * thread as well. The cases cover a parsed list and model, backend error codes with their
 * messages, a stopped backend and a body that is no JSON.
 */
package com.belvoria.rwenparent

import android.os.Looper
import com.belvoria.backend.BackendStub
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.net.bean.ResponseResult
import okhttp3.Call
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ChildRepository
import unnamed.ConfigManager
import unnamed.ErrorCode
import unnamed.JsonCallback
import unnamed.ObjectCallback

/** The network layer the screens rest on: NetClient, DelayedNetCallback, JsonCallback, ObjectCallback, JsonHelper. */
class NetworkTest : AppTestBase() {
    /**
     * Shared by all requests of a test: answer appends, await clears before sending, and
     * failedConnectionReachesOnErrorOnce counts it afterwards.
     */
    private val answers = mutableListOf<Any>()

    private fun answer(a: Any) {
        // A callback run on any other thread throws here instead of recording, so no answer
        // arrives and the wait fails.
        check(Looper.myLooper() == Looper.getMainLooper()) { "answer off the main thread" }
        answers += a
    }

    private fun await(send: () -> Unit): Any {
        answers.clear()
        send()
        waitUntil("answer") { answers.isNotEmpty() }
        // single() fails if two answers had landed by the time the wait ended, which catches a
        // callback fired twice in quick succession.
        return answers.single()
    }

    /** The device list through ObjectCallback; onFailure may run once only. */
    private fun devices() = await {
        var failures = 0
        ChildRepository.getDeviceList(null, false, object : ObjectCallback<Child>() {
            override fun onSuccess(result: ResponseResult<Child>) = answer(result.list)
            override fun onError(code: Int, errorStr: String) = answer(code to errorStr)
            override fun onFailure(call: Call, e: Exception, code: Int) {
                // A second onFailure throws. The base onFailure is expected to lead to onError,
                // since a refused connection must answer -1 with NETWORK_ERROR.
                check(++failures == 1) { "onFailure called again" }
                super.onFailure(call, e, code)
            }
        })
    }

    /** The can-add check through JsonCallback. */
    private fun canAdd() = await {
        ChildRepository.checkCanAddDrive(null, object : JsonCallback() {
            override fun onSuccess(jsonObject: JSONObject) = answer(getMessage())
            override fun onError(code: Int, errorStr: String) = answer(code to errorStr)
        })
    }

    @Test
    fun objectCallbackParsesModelAndList() {
        login()
        val list = (devices() as List<*>).map { it as Child }
        assertEquals(listOf("DEV-A1001" to "小明", "DEV-B2002" to "小红"), list.map { it.deviceId to it.nickname })
        // Tolerance 1e-9 compares the parsed latitude as a double.
        assertEquals(30.65742, list[0].latelyPositionLat, 1e-9)
        val model = await {
            ChildRepository.scanQrCode(null, "guid-dev-c3003", object : ObjectCallback<Child>() {
                override fun onSuccess(result: ResponseResult<Child>) = answer(result.model)
                override fun onError(code: Int, errorStr: String) = answer(code to errorStr)
            })
        } as Child
        assertEquals("OPPO A93" to 67, model.deviceModel to model.deviceBattery)
        // parent02 is the account the backend lets add a device; the default account is refused,
        // as errorAnswersReachOnErrorWithCodeAndMsg shows.
        login("parent02")
        assertEquals("可以添加设备", canAdd())
    }

    @Test
    fun errorAnswersReachOnErrorWithCodeAndMsg() {
        login()
        // A backend refusal with code 1 reaches onError, not onSuccess, with the backend's
        // message.
        assertEquals(1 to "普通版最多绑定1台设备，请升级套餐", canAdd())
        // With sessions expired the device list answers the login-expired code, which is checked
        // next to be 401.
        backend.expireSessions()
        assertEquals(ErrorCode.loginExpiredCode() to "登录已过期，请重新登录", devices())
        assertEquals(401, ErrorCode.loginExpiredCode())
    }

    @Test
    fun failedConnectionReachesOnErrorOnce() {
        login()
        backend.stop()
        assertEquals(-1 to JsonCallback.NETWORK_ERROR, devices())
        assertEquals(-1 to JsonCallback.NETWORK_ERROR, canAdd())
        // The sleep and settle give any late or repeated callback time to add to answers after
        // canAdd's own answer, so the size must stay 1.
        Thread.sleep(300)
        settle()
        assertEquals(1, answers.size)
    }

    @Test
    fun bodyThatIsNoJsonGivesParseError() {
        login()
        // Pointing the base URL at the NOTIFY path makes each request get a 200 whose body is no
        // JSON, which both callback kinds report as code 200 with the parse error.
        ConfigManager.apiBaseUrl = backend.host + BackendStub.NOTIFY
        assertEquals(200 to "数据解析失败", devices())
        assertEquals(200 to "数据解析失败", canAdd())
    }
}
