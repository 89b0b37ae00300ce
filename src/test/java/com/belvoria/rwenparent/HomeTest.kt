/*
 * Checks the home screen in its login states: a parent with children, a parent without any, and a
 * guest. It also covers refresh failures with and without cached children, an expired session, and
 * the mine tab. index and title reach into the binding of the single IndexFragment and are shared
 * with the other test classes. Most tests wait on the top title, which changes when a refresh
 * ends, before asserting. stepUntil is used where the test must stop at an exact intermediate
 * state while later replies are still queued.
 */
package com.belvoria.rwenparent

import android.os.Looper
import android.view.View
import com.belvoria.rwenparent.activity.AboutActivity
import com.belvoria.rwenparent.activity.AppManageActivity
import com.belvoria.rwenparent.activity.ChildDetailsActivity
import com.belvoria.rwenparent.activity.ChildManageActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.HowBindActivity
import com.belvoria.rwenparent.activity.LoginActivity
import com.belvoria.rwenparent.activity.UserActivity
import com.belvoria.rwenparent.activity.VipComboActivity
import com.belvoria.sharelibrary.bean.Child
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigManager
import unnamed.IndexFragment
import unnamed.JsonCallback
import unnamed.LoginFragment
import unnamed.MineFragment
import unnamed.UserSession

/**
 * single() fails the test if the fragment manager holds no IndexFragment or more than one.
 */
internal fun index(h: HomeActivity) = h.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single().binding

internal fun title(h: HomeActivity) = index(h).tvTopTitle.text.toString()

/** Home and the mine tab. */
class HomeTest : AppTestBase() {
    private fun started(h: HomeActivity) = nextStarted(h)?.component?.className

    private fun mine(h: HomeActivity) = h.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    @Test
    fun showsChildCardsUsageAndLocation() {
        login()
        val h = launch(HomeActivity::class.java)
        val b = index(h)
        waitUntil("refreshed") { title(h) == "已守护2名孩子" }
        val apps = b.appListView.binding.appListContainer
        waitUntil("usage") { apps.childCount > 0 }
        // The texts alternate app name and usage time, one pair per row, for the child on the
        // current page.
        assertEquals(listOf("QQ音乐", "20分钟", "作业帮", "1小时30分钟", "哔哩哔哩", "25分钟"), texts(apps))
        assertEquals(View.VISIBLE, b.locationCard.binding.mapView.visibility)
        assertEquals("(更新时间:2024-06-01 18:30)", b.locationCard.binding.tvUpdateTime.text.toString())
        // take(2) limits the check to the first two pages, since the pager can hold more pages
        // than bound children (the adapter count is 3 in the refresh-failure test).
        assertEquals(listOf("小明", "小红"), (0 until b.viewpager.childCount).map { texts(b.viewpager.getChildAt(it)).first() }.take(2))
        b.viewpager.getChildAt(0).performClick()
        // Clicking a card starts the details screen with the child passed as a serializable extra.
        val details = nextStarted(h)!!
        assertEquals(ChildDetailsActivity::class.java.name, details.component?.className)
        assertEquals("DEV-A1001", (details.getSerializableExtra(ChildDetailsActivity.EXTRA_CHILD_DATA) as Child).deviceId)
        // The second child has neither a location nor usage, so the map and the app list give way
        // to their empty views.
        b.viewpager.currentItem = 1
        settle()
        assertEquals(View.VISIBLE, b.locationCard.binding.noLocationView.visibility)
        assertEquals(View.GONE, b.locationCard.binding.mapView.visibility)
        assertEquals(View.VISIBLE, b.appListView.binding.noDataView.visibility)
        assertEquals(View.GONE, apps.visibility)
        // Switching back shows the list again at once, with no waiting needed.
        b.viewpager.currentItem = 0
        assertEquals(View.VISIBLE, apps.visibility)
        val f = h.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        // Refreshes and stops the looper as soon as the fragment reports fetched data, with later
        // replies still queued. At that point the second child must already show its empty view.
        f.refreshData()
        stepUntil { f.state == IndexFragment.ChildState.LOGIN_ALREADY_GETED_DATA }
        b.viewpager.currentItem = 1
        assertEquals(View.VISIBLE to View.GONE, b.appListView.binding.noDataView.visibility to apps.visibility)
    }

    /** Runs main-thread tasks (delayed ones too) one at a time until the condition holds, so replies after it stay queued. */
    private fun stepUntil(condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeps only when nothing is due or scheduled, which gives network threads time to
            // post replies. Otherwise it runs exactly one task, delayed ones included, so the loop
            // can stop between two posts.
            if (looper.isIdle && looper.nextScheduledTaskTime.isZero) Thread.sleep(5) else looper.runOneTask()
        }
    }

    @Test
    fun guestSeesAddPromptAndIsAskedToLogIn() {
        val h = launch(HomeActivity::class.java)
        val b = index(h)
        settle()
        assertEquals("设备待添加", title(h))
        assertEquals(View.VISIBLE to View.GONE, b.rlPropagandaView.visibility to b.viewpager.visibility)
        assertEquals(View.VISIBLE, b.appListView.binding.emptyStateView.visibility)
        b.bindButton.performClick()
        // Binding as a guest first asks the user to log in.
        assertTrue(shows(h, "您还未登陆噢"))
        tapText(h, "立即登陆")
        assertEquals(LoginActivity::class.java.name, started(h))
    }

    @Test
    fun accountWithoutChildrenIsAskedToBind() {
        login("parent02")
        val h = launch(HomeActivity::class.java)
        val b = index(h)
        waitUntil("refreshed") { title(h) == "设备待添加" }
        settle()
        assertEquals(View.VISIBLE to View.GONE, b.rlPropagandaView.visibility to b.viewpager.visibility)
        assertEquals(View.VISIBLE, b.appListView.binding.emptyStateView.visibility)
        // An account without children also sees the upgrade card.
        assertEquals(View.VISIBLE, b.cvUpgradeVip.visibility)
        b.appManageButton.performClick()
        // App management needs a bound child, so the screen offers binding instead.
        assertTrue(shows(h, "您还未绑定任何孩子设备噢"))
        tapText(h, "立即绑定")
        assertEquals(HowBindActivity::class.java.name, started(h))
    }

    @Test
    fun refreshFailureKeepsCachedChildren() {
        login()
        // The backend stops before any refresh has succeeded, so nothing is cached and the failed
        // screen behaves as if there were no children.
        backend.stop()
        val uncached = launch(HomeActivity::class.java)
        waitUntil("failed") { title(uncached) == "同步数据失败" }
        index(uncached).appManageButton.performClick()
        assertTrue(shows(uncached, "您还未绑定任何孩子设备噢"))
        // start returns the base URL again, and it must be stored again before the next launch.
        ConfigManager.apiBaseUrl = backend.start()
        val first = launch(HomeActivity::class.java)
        waitUntil("refreshed") { title(first) == "已守护2名孩子" }
        // After one successful refresh, a failed one keeps the cached children: the pager stays,
        // the login is kept, and app management opens directly.
        backend.stop()
        val h = launch(HomeActivity::class.java)
        val b = index(h)
        waitUntil("failed") { title(h) == "同步数据失败" }
        assertEquals(JsonCallback.NETWORK_ERROR, lastToast())
        assertEquals(View.VISIBLE, b.viewpager.visibility)
        assertEquals(3, b.viewpager.adapter!!.count)
        assertTrue(UserSession.isLoggedIn())
        b.appManageButton.performClick()
        assertEquals(AppManageActivity::class.java.name, started(h))
    }

    @Test
    fun expiredLoginShowsDialogAndFallsBackToGuest() {
        login()
        // An expired session leads to a dialog, drops the login, and shows the guest layout.
        backend.expireSessions()
        val h = launch(HomeActivity::class.java)
        waitUntil("expired") { shows(h, "您的登陆已过期，请重新登陆") }
        assertEquals("设备待添加", title(h))
        assertEquals(View.GONE, index(h).viewpager.visibility)
        assertFalse(UserSession.isLoggedIn())
        tapText(h, "立即登陆")
        val l = launch(LoginActivity::class.java, nextStarted(h))
        // The login screen comes prefilled with the previous user name.
        assertEquals("parent01", (l.supportFragmentManager.fragments.single() as LoginFragment).binding.etUserName.text.toString())
    }

    @Test
    fun mineTabShowsUserAndOpensEntries() {
        login()
        val h = launch(HomeActivity::class.java)
        index(h).ivMine.performClick()
        val m = mine(h)
        assertTrue(m.isVisible)
        assertEquals("parent01" to "普通版", m.binding.tvUserName.text.toString() to m.binding.tvVipTitle.text.toString())
        assertEquals(View.GONE, m.binding.tipsGoLogin.root.visibility)
        // Each entry starts its own screen; started consumes the next intent, so each assertion
        // sees only the click just made.
        listOf(m.binding.tvUser to UserActivity::class.java, m.binding.tvChildManage to ChildManageActivity::class.java,
            m.binding.tvVipCombo to VipComboActivity::class.java, m.binding.tvAbout to AboutActivity::class.java).forEach { (v, cls) ->
            v.performClick()
            assertEquals(cls.name, started(h))
        }
        // Back hides the mine tab.
        h.onBackPressed()
        assertFalse(m.isVisible)
    }

    @Test
    fun mineTabOfGuestSendsToLoginAndShowsUserAfterLogin() {
        val h = launch(HomeActivity::class.java)
        index(h).ivMine.performClick()
        val m = mine(h)
        // For a guest, the user info is hidden, and both a menu entry and the login tip start the
        // login screen.
        assertEquals(View.GONE to View.VISIBLE, m.binding.llUserInfo.visibility to m.binding.tipsGoLogin.root.visibility)
        m.binding.tvChildManage.performClick()
        assertEquals(LoginActivity::class.java.name, started(h))
        m.binding.tipsGoLogin.btnGoLogin.performClick()
        assertEquals(LoginActivity::class.java.name, started(h))
        // After logging in while home stays alive, opening the tab again shows the new user in the
        // same fragment.
        h.onBackPressed()
        login("parent02")
        index(h).ivMine.performClick()
        assertEquals(View.VISIBLE, m.binding.llUserInfo.visibility)
        assertEquals("parent02", m.binding.tvUserName.text.toString())
    }
}
