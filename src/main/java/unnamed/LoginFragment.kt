/*
 * Logs a user in either by user name and password or by mobile number and SMS code, on one screen
 * that toggles between the two forms. Each submission checks its fields for blanks, then calls
 * ChildRepository with the callback supplied by the host LoginActivity. SMS codes are requested
 * through that activity too.
 */
package unnamed

import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.activity.LoginActivity

/**
 * Login by user name and password, or by mobile and SMS code.
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {
    /**
     * Read at click time by the login button. It starts in password mode and flips on each tap of
     * the switch.
     */
    private var smsMode = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initListeners() {
        // Prefills the name that SessionTracker remembers from the last account.
        binding.etUserName.setText(SessionTracker.getUserName())
        binding.tvSwitchMode.setOnClickListener {
            smsMode = !smsMode
            binding.llPasswordLogin.visibility = if (smsMode) View.GONE else View.VISIBLE
            binding.llSmsLogin.visibility = if (smsMode) View.VISIBLE else View.GONE
            // The label names the mode a tap would switch to. In SMS mode it offers account and
            // password login, and in password mode it offers SMS code login.
            binding.tvSwitchMode.text = if (smsMode) "账号密码登录" else "短信验证码登录"
        }
        binding.tvGetSmsCode.setOnClickListener {
            loginActivity().sendSmsCode(binding.etMobile, binding.etImgCode, binding.llImgCode, binding.ivImgCode)
        }
        binding.btnLogin.setOnClickListener { if (smsMode) loginBySms() else login() }
        binding.tvGoRegister.setOnClickListener { loginActivity().showRegisterFragment() }
    }

    private fun login() {
        val userName = binding.etUserName.text.toString().trim()
        // The password is taken as typed, spaces included, while the user name is trimmed.
        val password = binding.etPassword.text.toString()
        if (userName.isEmpty() || password.isEmpty()) {
            showToast("请输入用户名和密码")
            return
        }
        ChildRepository.login(context, userName, password, loginActivity().loginCallback())
    }

    private fun loginBySms() {
        val mobile = binding.etMobile.text.toString().trim()
        val smsCode = binding.etSmsCode.text.toString().trim()
        if (mobile.isEmpty() || smsCode.isEmpty()) {
            showToast("请输入手机号和短信验证码")
            return
        }
        ChildRepository.loginBySms(context, mobile, smsCode, loginActivity().loginCallback())
    }

    /**
     * The cast requires LoginActivity as the host. A fragment hosted elsewhere, or detached,
     * throws here.
     */
    private fun loginActivity() = activity as LoginActivity
}
