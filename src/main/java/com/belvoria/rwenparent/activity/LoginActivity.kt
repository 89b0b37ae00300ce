package com.belvoria.rwenparent.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.rwenparent.bean.User
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.net.bean.ResponseResult
import org.json.JSONObject
import unnamed.ActivityLoginBinding
import unnamed.ChildRepository
import unnamed.ConfigManager
import unnamed.JsonCallback
import unnamed.JsonHelper
import unnamed.LoginFragment
import unnamed.ObjectCallback
import unnamed.RegisterFragment
import unnamed.StatusBarHelper
import unnamed.UserSession

/**
 * Login (password or SMS code) and registration; a success fills UserSession and returns home.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    // The captcha the backend asked for when an SMS code was requested; empty until it asks.
    private var captchaGuid = ""

    override fun layoutID(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        showLoginFragment()
    }

    override fun initListeners() {
        binding.headerView.setOnHeaderViewClickListener { finish() }
    }

    fun showLoginFragment() {
        show(LoginFragment(), "登录")
    }

    fun showRegisterFragment() {
        show(RegisterFragment(), "注册")
    }

    private fun show(fragment: Fragment, title: String) {
        binding.headerView.setTitle(title)
        supportFragmentManager.beginTransaction().replace(R.id.fl_login_container, fragment).commit()
    }

    /**
     * Asks for an SMS code to mobile. The backend first answers with a captcha (verify_src),
     * which is shown and must be typed in before the next try.
     */
    fun sendSmsCode(mobileText: EditText, imgCode: EditText, imgCodeRow: View, imgCodeView: ImageView) {
        val mobile = mobileText.text.toString().trim()
        // An empty number after trimming stops here, and no request is sent.
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return
        }
        // The first request carries an empty captchaGuid and code. Later ones carry the captcha
        // last shown and whatever was typed for it.
        ChildRepository.verifySmsCode(this, mobile, captchaGuid, imgCode.text.toString().trim(), object : JsonCallback() {
            override fun onSuccess(jsonObject: JSONObject) {
                showToast("验证码已发送")
            }

            override fun onError(code: Int, errorStr: String) {
                showLongToast(errorStr)
                // An error without verify_src only shows its message, and the captcha row is left
                // as it was.
                val src = getDataString("verify_src") ?: return
                // Example: "/captcha?guid=ab12&t=9" gives "ab12". Without "guid=", the value is
                // src up to its first "&".
                captchaGuid = src.substringAfter("guid=").substringBefore("&")
                // The old answer belongs to the previous image, so it is cleared.
                imgCode.setText("")
                // Both caches are skipped so that every error loads a new image, even when the
                // address repeats.
                Glide.with(this@LoginActivity).load(ConfigManager.captchaHost + src)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgCodeView)
                imgCodeRow.visibility = View.VISIBLE
            }
        })
    }

    /** The answer to login, SMS login and register: the user, token, tier and end date. */
    fun loginCallback(): ObjectCallback<User> = object : ObjectCallback<User>() {
        override fun onSuccess(result: ResponseResult<User>) {
            // The session is filled before home opens, so home starts with the new token and tier.
            // A null end_date is stored as an empty string.
            UserSession.updateVip(
                JsonHelper.parseObject("token", String::class.java), result.model,
                JsonHelper.parseObject(GroupVip.KEY, GroupVip::class.java), result.model.end_date.orEmpty()
            )
            showToast(result.msg)
            launchActivity(HomeActivity::class.java)
            // Login leaves the back stack, so back from home does not return here.
            finish()
        }

        override fun onError(code: Int, errorStr: String) {
            showLongToast(errorStr)
        }
    }
}
