/*
 * Tests UserActivity, UserDestroyActivity and AboutActivity through their bindings, toasts and the
 * intents they start. api calls the backend directly over HTTP, as another client would, to check
 * effects on the server side. That includes whether another machine may log in, whether an old
 * token still works and whether a deleted account can still log in.
 */
package com.belvoria.rwenparent

import android.content.Intent
import android.view.View
import com.belvoria.rwenparent.activity.AboutActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.UserActivity
import com.belvoria.rwenparent.activity.UserDestroyActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.UserSession
import java.net.URL

/** User info, account deletion and about. */
class UserScreensTest : AppTestBase() {
    /** The backend's raw answer to an action, sent as another client would. */
    private fun api(query: String) = JSONObject(URL(backend.baseUrl + "?action=" + query).readText())

    /**
     * Logs parent01 in under a given machine code; in these tests code 1 means refused and 0
     * accepted.
     */
    private fun loginFrom(machine: String) = api("user_login&txtUserName=parent01&txtPassword=123456&machinecode=$machine")

    @Test
    fun paidUserUnbindsMachineCodeAndLogsOut() {
        login()
        // payYearly puts the account on the paid tier, which is needed for the omtr05 row to be
        // shown.
        payYearly()
        val u = launch(UserActivity::class.java)
        assertEquals(listOf("parent01", "王家长", "包年专业版"),
            listOf(u.binding.rowUserName, u.binding.rowNickName, u.binding.rowVipTitle).map { texts(it).last() })
        // While the account is bound to this phone, a login from another machine is refused with
        // code 1.
        assertEquals(1, loginFrom("other-phone").getInt("code"))
        u.binding.omtr05.performClick()
        waitUntil("unbound") { lastToast() == "解绑成功，可在新设备上登录" }
        assertEquals(0, loginFrom("other-phone").getInt("code"))
        // The token is kept so that after logout the backend can be asked whether it still accepts
        // it.
        val token = UserSession.token()
        u.binding.rowLogout.performClick()
        assertTrue(shows(u, "你确定要退出当前账号吗？"))
        tapText(u, "确定")
        // The session is cleared as soon as logout is confirmed, before the backend's toast
        // arrives, so this holds without waiting.
        assertFalse(UserSession.isLoggedIn())
        assertEquals(HomeActivity::class.java.name, nextStarted(u)?.component?.className)
        waitUntil("logged out") { lastToast() == "注销成功" }
        assertEquals(401, api("jiankong_jiazhang_get_devicelist&token=$token").getInt("code"))
    }

    @Test
    fun freeTierHidesMachineCodeAndLogoutLeavesEvenIfServerRefuses() {
        login()
        val u = launch(UserActivity::class.java)
        assertEquals(View.GONE, u.binding.omtr05.visibility)
        assertEquals("普通版", texts(u.binding.rowVipTitle).last())
        // With sessions expired the backend refuses the logout, yet the app still clears the
        // session and goes home.
        backend.expireSessions()
        u.binding.rowLogout.performClick()
        tapText(u, "确定")
        waitUntil("refused") { lastToast() == "登录已过期，请重新登录" }
        assertFalse(UserSession.isLoggedIn())
        assertEquals(HomeActivity::class.java.name, nextStarted(u)?.component?.className)
    }

    @Test
    fun accountDeletionWithCaptchaAndSmsCode() {
        login()
        val d = launch(UserDestroyActivity::class.java)
        val b = d.binding
        b.tvGetSmsCode.performClick()
        // The first tap only brings up the captcha row and its toast; no SMS is sent yet.
        waitUntil("captcha") { b.rlImgCode.visibility == View.VISIBLE }
        assertEquals("请输入图形验证码", lastToast())
        b.etImgCode.setText(backend.lastImageCode())
        b.tvGetSmsCode.performClick()
        // A sent SMS starts a countdown at 60s with the button disabled.
        waitUntil("countdown") { b.tvGetSmsCode.text.toString() == "60s" }
        assertFalse(b.tvGetSmsCode.isEnabled)
        // Disposing the countdown stops its ticks so they do not keep running during the rest of
        // the test.
        d.countdownDisposable?.dispose()
        // 13800000001 is the logged-in account's mobile, so the code sent to it is read from the
        // backend.
        b.etSmsCode.setText(backend.lastSmsCode("13800000001"))
        b.checkBox.isChecked = true
        b.btnConfirm.performClick()
        waitUntil("deleted") { lastToast() == "注销账号成功" }
        assertFalse(UserSession.isLoggedIn())
        assertEquals(HomeActivity::class.java.name, nextStarted(d)?.component?.className)
        // After deletion a login with the old password gets the wrong credentials message.
        assertEquals("用户名或密码错误", loginFrom("x").getString("msg"))
    }

    @Test
    fun deletionRefusesWithoutBoxOrCodeOrWithWrongCodes() {
        login()
        val d = launch(UserDestroyActivity::class.java)
        val b = d.binding
        // The checks run in order: the box first, then a non-empty SMS code, and only then the
        // backend.
        b.btnConfirm.performClick()
        assertEquals("请先勾选“您已阅读并同意上述内容”", lastToast())
        b.checkBox.isChecked = true
        b.btnConfirm.performClick()
        assertEquals("请输入短信验证码", lastToast())
        b.etSmsCode.setText("000000")
        b.btnConfirm.performClick()
        waitUntil("wrong sms code") { lastToast() == "短信验证码错误" }
        assertTrue(UserSession.isLoggedIn())
        assertNull(nextStarted(d))
        b.tvGetSmsCode.performClick()
        waitUntil("captcha") { b.rlImgCode.visibility == View.VISIBLE }
        // The captcha's guid is kept so the test can check that a wrong image code brings a new
        // captcha.
        val guid = d.guid
        b.tvGetSmsCode.performClick()
        // An empty image code is refused on the device with a toast.
        assertEquals("请先输入图形验证码", lastToast())
        b.etImgCode.setText("abcd")
        b.tvGetSmsCode.performClick()
        waitUntil("wrong image code") { lastToast() == "图形验证码错误" }
        assertNotEquals(guid, d.guid)
        // After a wrong image code the button stays enabled, so no countdown started.
        assertTrue(b.tvGetSmsCode.isEnabled)
    }

    @Test
    fun aboutShowsVersionAndOpensFourLinks() {
        val a = launch(AboutActivity::class.java)
        assertEquals("v1.0.0", a.binding.tvVersion.text.toString())
        // Each of the four rows must open an ACTION_VIEW intent with its URL string.
        val rows = listOf(a.binding.rowUserAgreement to R.string.url_user_agreement, a.binding.rowPrivacyPolicy to R.string.url_privacy_policy,
            a.binding.rowChildrenPrivacy to R.string.url_children_privacy, a.binding.rowContactUs to R.string.url_contact_us)
        rows.forEach { (row, url) ->
            row.performClick()
            val i = nextStarted(a)!!
            assertEquals(Intent.ACTION_VIEW to a.getString(url), i.action to i.dataString)
        }
    }
}
