/*
 * Drives SplashActivity and LoginActivity through their views, then checks toasts, UserSession and
 * the intent each screen started next. home holds HomeActivity's class name, which is compared
 * with each started component. smsCode runs the two-step SMS request against the backend, which
 * first asks for a captcha. loggedIn is the shared end check for every successful login or
 * registration.
 */
package com.belvoria.rwenparent

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.LoginActivity
import com.belvoria.rwenparent.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.LoginFragment
import unnamed.RegisterFragment
import unnamed.UserSession

/** Start with the privacy agreement, login, SMS login and registration. */
class StartTest : AppTestBase() {
    private val home = HomeActivity::class.java.name

    @Test
    fun agreeingOpensHomeAndIsRemembered() {
        val s = launch(SplashActivity::class.java)
        // The box must be ticked first; tapping agree without it only toasts, as the next test
        // shows.
        s.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        tapText(s, "同意")
        assertEquals(home, nextStarted(s)?.component?.className)
        assertTrue(s.isFinishing)
        // A second launch shows no decline button, since the agreement is remembered, and leaves
        // for home on its own after the logo. That is delayed, so the test waits for finishing.
        val again = launch(SplashActivity::class.java)
        assertFalse(shows(again, "不同意"))
        waitUntil("home after the logo") { again.isFinishing }
        assertEquals(home, nextStarted(again)?.component?.className)
    }

    @Test
    fun agreeingNeedsTheBoxAndDecliningIsNotRemembered() {
        val s = launch(SplashActivity::class.java)
        tapText(s, "同意")
        // Without the box, agree only toasts the confirm hint and the dialog stays.
        assertEquals(s.getString(R.string.agreement_tips_ask_confirm), lastToast())
        assertTrue(shows(s, "不同意"))
        tapText(s, "不同意")
        assertTrue(s.isFinishing)
        // Declining starts nothing, and the next launch asks again, so declining is not stored.
        assertNull(nextStarted(s))
        assertTrue(shows(launch(SplashActivity::class.java), "不同意"))
    }

    @Test
    fun agreementLinksOpenLicenseAndPolicy() {
        val s = launch(SplashActivity::class.java)
        val tips = s.findViewById<TextView>(R.id.tv_tips)!!
        val text = tips.text as Spanned
        listOf(R.string.user_license to R.string.url_user_agreement, R.string.privacy_policy to R.string.url_privacy_policy).forEach { (label, url) ->
            val span = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == s.getString(label) }
            span.onClick(tips)
            val i = nextStarted(s)!!
            assertEquals(Intent.ACTION_VIEW to s.getString(url), i.action to i.dataString)
        }
    }

    private fun loginScreen() = launch(LoginActivity::class.java)

    /**
     * The login screen holds exactly one fragment; single() fails otherwise.
     */
    private fun loginForm(a: LoginActivity) = (a.supportFragmentManager.fragments.single() as LoginFragment).binding

    /** Gets an SMS code through the screen: the backend first asks for the captcha. */
    private fun smsCode(mobile: String, get: View, img: EditText, imgRow: View): String {
        // The first tap only makes the backend ask for a captcha and shows the image code row.
        get.performClick()
        waitUntil("captcha") { imgRow.visibility == View.VISIBLE }
        // The code comes from the backend, so it matches the image the screen was sent.
        img.setText(backend.lastImageCode())
        get.performClick()
        waitUntil("sms sent") { lastToast() == "验证码已发送" }
        // !! fails if the backend sent no SMS to this number.
        return backend.lastSmsCode(mobile)!!
    }

    private fun loggedIn(a: LoginActivity, user: String, toast: String) {
        // Login answers asynchronously, so the success toast is awaited before the session is
        // checked.
        waitUntil("logged in") { lastToast() == toast }
        assertEquals(user, UserSession.user?.user_name)
        assertTrue(UserSession.isLoggedIn())
        assertEquals(home, nextStarted(a)?.component?.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun logsInWithPassword() {
        val a = loginScreen()
        val f = loginForm(a)
        f.etUserName.setText("parent01")
        f.etPassword.setText("123456")
        f.btnLogin.performClick()
        loggedIn(a, "parent01", "登录成功")
    }

    @Test
    fun logsInWithSmsCode() {
        val a = loginScreen()
        val f = loginForm(a)
        // Switches the form to SMS mode, where the mobile and SMS code fields are sent instead of
        // the password.
        f.tvSwitchMode.performClick()
        f.etMobile.setText("13800000001")
        f.etSmsCode.setText(smsCode("13800000001", f.tvGetSmsCode, f.etImgCode, f.llImgCode))
        f.btnLogin.performClick()
        loggedIn(a, "parent01", "登录成功")
    }

    @Test
    fun registersAndIsLoggedIn() {
        val a = loginScreen()
        loginForm(a).tvGoRegister.performClick()
        // Settling lets the fragment switch commit, so the single fragment is then the
        // RegisterFragment.
        settle()
        val r = (a.supportFragmentManager.fragments.single() as RegisterFragment).binding
        r.etUserName.setText("parent03")
        r.etPassword.setText("abcdef")
        r.etMobile.setText("13800000003")
        r.etSmsCode.setText(smsCode("13800000003", r.tvGetSmsCode, r.etImgCode, r.llImgCode))
        r.btnRegister.performClick()
        loggedIn(a, "parent03", "注册成功")
        // Clearing the session and logging in again with the new credentials shows that the
        // account exists on the backend and not just locally.
        UserSession.clear()
        login("parent03", "abcdef")
    }

    @Test
    fun wrongPasswordOrSmsCodeShowsBackendErrorAndStaysLoggedOut() {
        val a = loginScreen()
        val f = loginForm(a)
        // An empty form is refused on the device before any request, so the toast is there at
        // once.
        f.btnLogin.performClick()
        assertEquals("请输入用户名和密码", lastToast())
        f.etUserName.setText("parent01")
        f.etPassword.setText("654321")
        f.btnLogin.performClick()
        waitUntil("refused") { lastToast() == "用户名或密码错误" }
        f.tvSwitchMode.performClick()
        f.etMobile.setText("13800000001")
        // No code was requested for this number in this test, so the backend refuses this one.
        f.etSmsCode.setText("000000")
        f.btnLogin.performClick()
        waitUntil("sms refused") { lastToast() == "短信验证码错误" }
        assertFalse(UserSession.isLoggedIn())
        assertNull(nextStarted(a))
        assertFalse(a.isFinishing)
    }
}
