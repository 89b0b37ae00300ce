/*
 * Registers an account from a user name, password, optional e-mail, mobile number and SMS code.
 * The SMS code request and the result callback both come from the host LoginActivity. Submission
 * stops with a toast while any required field is blank.
 */
package unnamed

import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.activity.LoginActivity

/**
 * Registration: user name, password, e-mail, mobile and its SMS code.
 */
class RegisterFragment : BaseBindingFragment<FragmentRegisterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun initListeners() {
        binding.tvGetSmsCode.setOnClickListener {
            loginActivity().sendSmsCode(binding.etMobile, binding.etImgCode, binding.llImgCode, binding.ivImgCode)
        }
        binding.btnRegister.setOnClickListener { register() }
        binding.tvGoLogin.setOnClickListener { loginActivity().showLoginFragment() }
    }

    private fun register() {
        val userName = binding.etUserName.text.toString().trim()
        // The password is taken untrimmed. The other text fields are trimmed.
        val password = binding.etPassword.text.toString()
        val mobile = binding.etMobile.text.toString().trim()
        val smsCode = binding.etSmsCode.text.toString().trim()
        if (userName.isEmpty() || password.isEmpty() || mobile.isEmpty() || smsCode.isEmpty()) {
            showToast("请填写用户名、密码、手机号和短信验证码")
            return
        }
        // The e-mail is not required and may be passed empty. The result goes through the same
        // callback that login uses.
        ChildRepository.register(
            context, userName, password, binding.etEmail.text.toString().trim(), mobile, smsCode,
            loginActivity().loginCallback()
        )
    }

    private fun loginActivity() = activity as LoginActivity
}
