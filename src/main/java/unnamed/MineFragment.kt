/*
 * Shows the mine tab: the user's name and VIP title when logged in, or a go-to-login prompt
 * otherwise. Every entry except the about page is routed through openIfLoggedIn, which sends a
 * guest to LoginActivity instead. The user panel is refreshed in onStart and each time the tab is
 * shown again after being hidden.
 */
package unnamed

import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.activity.AboutActivity
import com.belvoria.rwenparent.activity.ChildManageActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.LoginActivity
import com.belvoria.rwenparent.activity.UserActivity
import com.belvoria.rwenparent.activity.VipComboActivity

/**
 * The mine tab: the logged-in user, or a prompt to log in; entries to the account, the children,
 * the VIP plans and the about page.
 */
class MineFragment : BaseBindingFragment<FragmentMineBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initListeners() {
        binding.headerView.setTitle("我的")
        // The header click returns to the index tab, so this fragment must be hosted by
        // HomeActivity.
        binding.headerView.setOnHeaderViewClickListener {
            (activity as HomeActivity).showIndexFragment()
        }
        binding.tipsGoLogin.btnGoLogin.setOnClickListener { launchActivity(LoginActivity::class.java) }
        binding.llUserInfo.setOnClickListener { openIfLoggedIn(UserActivity::class.java) }
        binding.tvUser.setOnClickListener { openIfLoggedIn(UserActivity::class.java) }
        binding.tvChildManage.setOnClickListener { openIfLoggedIn(ChildManageActivity::class.java) }
        binding.tvVipCombo.setOnClickListener { openIfLoggedIn(VipComboActivity::class.java) }
        binding.tvAbout.setOnClickListener { launchActivity(AboutActivity::class.java) }
    }

    override fun onStart() {
        super.onStart()
        showUser()
    }

    /**
     * A fragment that is hidden and shown by a transaction gets no new onStart. This hook keeps
     * the panel in step with a login or logout made while the tab was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showUser()
        }
    }

    private fun showUser() {
        val user = UserSession.user
        // Both conditions must hold. A logged-in session whose user is still null falls back to
        // the login prompt.
        if (UserSession.isLoggedIn() && user != null) {
            binding.llUserInfo.visibility = View.VISIBLE
            binding.tipsGoLogin.root.visibility = View.GONE
            binding.tvUserName.text = user.user_name
            binding.tvVipTitle.text = UserSession.vip.title
        } else {
            binding.llUserInfo.visibility = View.GONE
            binding.tipsGoLogin.root.visibility = View.VISIBLE
        }
    }

    /**
     * Example: a guest tapping the child management entry lands on LoginActivity, not
     * ChildManageActivity.
     */
    private fun openIfLoggedIn(clazz: Class<*>) {
        launchActivity(if (UserSession.isLoggedIn()) clazz else LoginActivity::class.java)
    }
}
