/*
 * Covers a logged-in parent's child screens: the manage list with unbinding, the details toggles,
 * the map location screen and the day and week usage charts. The top-level helpers tapText, tapIn
 * and lastToast are shared with the other test classes. Each test checks the screen and then reads
 * the backend through ChildRepository callbacks (children) to confirm that a change did or did not
 * reach the server. backend.expireSessions makes the next requests fail, so each screen's refusal
 * path can be shown and the row values checked as unchanged afterwards.
 */
package com.belvoria.rwenparent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.AMap
import com.belvoria.rwenparent.activity.ChildDetailsActivity
import com.belvoria.rwenparent.activity.ChildLocationActivity
import com.belvoria.rwenparent.activity.ChildManageActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.UsageStatisticsActivity
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.net.bean.ResponseResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.ChildRepository
import unnamed.ObjectCallback

/** Clicks the top-most shown view with this exact text in the activity (popups are added last). */
internal fun tapText(a: Activity, label: String) = check(tapIn(a.window.decorView, label)) { "no $label" }

/**
 * Hidden subtrees are skipped. Within a group, children are searched from last to first and any()
 * stops at the first click, so only one view is clicked even if the label appears twice; a popup
 * added on top wins over matching text beneath it.
 */
private fun tapIn(v: View, label: String): Boolean = when {
    v.visibility != View.VISIBLE -> false
    v is ViewGroup -> (v.childCount - 1 downTo 0).any { tapIn(v.getChildAt(it), label) }
    // performClick's result is dropped: finding a match counts as success even when the view has
    // no click listener.
    v is TextView && v.text.toString() == label -> v.performClick().let { true }
    else -> false
}

/** The latest toast's text, plain or coloured (a TextView as its view). */
internal fun lastToast() = ShadowToast.getLatestToast()?.let { (it.view as? TextView)?.text?.toString() } ?: ShadowToast.getTextOfLatestToast()

/** Child management and details, location, and usage statistics. */
class ChildScreensTest : AppTestBase() {
    // A getter reads the application anew on each use, so it follows the application of the
    // running test.
    private val ctx get() = RuntimeEnvironment.getApplication()

    /** The bound children as the backend lists them. */
    private fun children(): List<Child> {
        // list stays null until the callback runs; polling it turns the asynchronous call into a
        // blocking one, and an error fails the test from inside the callback.
        var list: List<Child>? = null
        ChildRepository.getDeviceList(null, false, object : ObjectCallback<Child>() {
            override fun onSuccess(result: ResponseResult<Child>) { list = result.list }
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("device list") { list != null }
        return list!!
    }

    private fun details(child: Child) = launch(ChildDetailsActivity::class.java,
        Intent(ctx, ChildDetailsActivity::class.java).putExtra(ChildDetailsActivity.EXTRA_CHILD_DATA, child))

    // The value column of a details row is its last visible text.
    private fun right(row: View) = texts(row).last()

    @Test
    fun manageListsChildrenDetailsTogglesAndUnbinds() {
        login()
        val manage = Robolectric.buildActivity(ChildManageActivity::class.java).setup()
        val list = manage.get().binding.childListContainer
        waitUntil("rows") { list.childCount == 2 }
        // Each row's first text joins the nickname and the device model in brackets, in the order
        // the backend returns the children.
        assertEquals(listOf("小明(Redmi Note 9)", "小红(HUAWEI nova 7)"), (0..1).map { texts(list.getChildAt(it)).first() })
        list.getChildAt(0).performClick()
        val d = launch(ChildDetailsActivity::class.java, nextStarted(manage.get()))
        // Values are compared exactly as shown, including the leading space of the negative text.
        assertEquals(listOf("小明", "85%", "是", " 否"), listOf(d.binding.rowNickname, d.binding.rowBattery, d.binding.rowInstallable, d.binding.rowUninstallable).map { right(it) })
        d.binding.rowInstallable.performClick()
        // Tapping a row first asks to switch to the opposite value; nothing changes until the
        // dialog is confirmed.
        assertTrue(shows(d, "设置可安装应用为“ 否”"))
        tapText(d, "确定")
        waitUntil("install off") { right(d.binding.rowInstallable) == " 否" }
        d.binding.rowUninstallable.performClick()
        tapText(d, "确定")
        waitUntil("uninstall on") { right(d.binding.rowUninstallable) == "是" }
        // Both toggles reached the backend: install is now 0 and uninstall is now 1.
        children().first().let { assertEquals(0 to 1, it.installable to it.unInstallable) }
        d.binding.rowUnbind.performClick()
        tapText(d, "确定")
        waitUntil("closed") { d.isFinishing }
        // Unbinding the first child removes it on the server, leaving only the second device.
        assertEquals(listOf("DEV-B2002"), children().map { it.deviceId })
        // Stopping and restarting the manage screen makes it load the list again, which now has a
        // single row.
        manage.stop().start()
        waitUntil("reloaded") { list.childCount == 1 }
        assertEquals("小红(HUAWEI nova 7)", texts(list.getChildAt(0)).first())
    }

    @Test
    fun declinedOrRefusedChangesLeaveRowAndScreen() {
        login()
        // The status field is overridden locally before launch; the details screen derives its
        // status text from it without asking the backend.
        val d = details(children().first().apply { deviceStatu = 80 })
        assertEquals("离线", right(d.binding.rowDeviceStatus))
        d.binding.rowInstallable.performClick()
        tapText(d, "取消")
        // A cancelled dialog leaves the row at its old value.
        settle()
        assertEquals("是", right(d.binding.rowInstallable))
        // Once sessions are expired, confirming a change is refused with the expired-login toast,
        // and the row keeps its value.
        backend.expireSessions()
        d.binding.rowInstallable.performClick()
        tapText(d, "确定")
        waitUntil("refused") { lastToast() == "登录已过期，请重新登录" }
        settle()
        assertEquals("是", right(d.binding.rowInstallable))
        d.binding.rowUnbind.performClick()
        tapText(d, "确定")
        // Unbinding is refused as well: when the waiting text disappears, the screen is still
        // open.
        waitUntil("unbind refused") { !shows(d, "请稍后...") }
        assertFalse(d.isFinishing)
        login()
        // After logging in again, the backend still has install on and both children, so none of
        // the refused requests changed anything.
        assertEquals(1 to 2, children().first().installable to children().size)
    }

    @Test
    fun manageWithoutChildrenOrOnErrorOnlyOffersToLeave() {
        login("parent02")
        val none = launch(ChildManageActivity::class.java)
        // A parent without children only gets a prompt whose button closes the screen.
        waitUntil("no child prompt") { shows(none, "你当前没有绑定任何孩子噢") }
        tapText(none, "确定")
        assertTrue(none.isFinishing)
        backend.expireSessions()
        val failed = launch(ChildManageActivity::class.java)
        waitUntil("error prompt") { shows(failed, "获取数据失败") }
        // When the load fails, the card stays hidden, and even the cancel button of the error
        // dialog finishes the screen.
        assertEquals(View.GONE, failed.binding.cardView.visibility)
        tapText(failed, "取消")
        assertTrue(failed.isFinishing)
    }

    private fun markers(a: ChildLocationActivity) =
        (AMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(a.aMap) as List<*>).size

    private fun location(index: Int) = launch(ChildLocationActivity::class.java,
        Intent(ctx, ChildLocationActivity::class.java).putExtra(ChildLocationActivity.CURRENT_CHOOSE_CHILD, index))

    private fun pick(a: ChildLocationActivity, index: Int) {
        a.binding.llChildSelector.performClick()
        // Opens the selector and clicks the row at that index; rows follow the backend order.
        a.binding.llChildListContainer.getChildAt(index).performClick()
    }

    @Test
    fun locationShowsMapAddressAndSwitchesToChildWithoutPosition() {
        login()
        val a = location(0)
        // The address ends with the suffix only once the lookup has answered, and it shows the
        // coordinates with six decimals.
        waitUntil("address") { a.binding.tvAddress.text.endsWith("附近") }
        assertEquals("小明的Redmi Note 9", a.binding.tvChildName.text.toString())
        assertEquals("纬度 30.657420, 经度 104.066541附近", a.binding.tvAddress.text.toString())
        assertEquals("(更新时间:2024-06-01 18:30)", a.binding.tvUpdateTime.text.toString())
        assertEquals(1, markers(a))
        pick(a, 1)
        settle()
        assertEquals("小红的HUAWEI nova 7", a.binding.tvChildName.text.toString())
        assertTrue(shows(a, "没有该孩子设备的位置信息"))
        assertEquals("没有该孩子设备的位置信息", a.binding.tvAddress.text.toString())
        // Switching to a child without a position removes the marker and hides the update time.
        assertEquals(0 to View.GONE, markers(a) to a.binding.tvUpdateTime.visibility)
    }

    @Test
    fun lateAddressOfEarlierChildIsDropped() {
        login()
        val a = location(1)
        waitUntil("no position") { shows(a, "没有该孩子设备的位置信息") }
        tapText(a, "确定")
        // Picking the first child starts an address lookup. Switching back before it answers must
        // not let that late reply overwrite the second child's no-position text.
        pick(a, 0)
        pick(a, 1)
        settle()
        assertEquals("没有该孩子设备的位置信息", a.binding.tvAddress.text.toString())
    }

    @Test
    fun indexPastTheListShowsFirstChildAndNoChildrenShowNone() {
        login()
        // Index 5 is past the two-child list, so the screen falls back to the first child.
        val a = location(5)
        waitUntil("name") { a.binding.tvChildName.text.isNotEmpty() }
        assertEquals("小明的Redmi Note 9", a.binding.tvChildName.text.toString())
        login("parent02")
        val none = location(0)
        settle()
        // An account without children leaves both the name and the selector list empty.
        assertEquals("" to 0, none.binding.tvChildName.text.toString() to none.binding.llChildListContainer.childCount)
    }

    @Test
    fun refreshRereadsBackendKeepingSelectionAndFailureLeaves() {
        login()
        val a = location(0)
        waitUntil("name") { a.binding.tvChildName.text.isNotEmpty() }
        var renamed = false
        // Renames the first child on the backend, outside the screen, so only a refresh can show
        // the new name.
        ChildRepository.addDeviceCheck(null, "guid-dev-a1001", true, "明明", object : ObjectCallback<Child>() {
            override fun onSuccess(result: ResponseResult<Child>) { renamed = true }
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("renamed") { renamed }
        a.binding.btnRefresh.performClick()
        waitUntil("refreshed") { a.binding.tvChildName.text.toString() == "明明的Redmi Note 9" }
        // Refresh keeps the first child selected and rebuilds both selector rows.
        assertEquals(2, a.binding.llChildListContainer.childCount)
        backend.expireSessions()
        a.binding.btnRefresh.performClick()
        // A refresh that fails shows an error dialog, and confirming it closes the screen.
        waitUntil("error") { shows(a, "请求网络错误") }
        tapText(a, "确定")
        assertTrue(a.isFinishing)
    }

    private fun usage(child: Child) = launch(UsageStatisticsActivity::class.java,
        Intent(ctx, UsageStatisticsActivity::class.java).putExtra(UsageStatisticsActivity.getChildDataKey(), child))

    @Test
    fun usageShowsDayAndWeekPieLegendAndAppList() {
        login()
        val u = usage(children().first())
        val day = u.usageDayBinding
        waitUntil("day") { day.chart.visibility == View.VISIBLE }
        assertEquals("4小时0分钟", day.tvUsageStatisticsUsedTime.text.toString())
        // The legend lists categories by falling share and still shows a category at 0%; its texts
        // are joined without separators for comparison.
        assertEquals("学习38%视频29%社交25%音乐8%游戏0%", texts(day.fblCustomLegendContainer).joinToString(""))
        assertEquals(listOf("作业帮", "微信", "抖音", "哔哩哔哩", "QQ音乐"),
            (0 until day.llItemAppStatisticsContainer.childCount).map { texts(day.llItemAppStatisticsContainer.getChildAt(it)).first() })
        assertFalse(shows(u, "暂无任何使用信息"))
        u.binding.tvUsageStatisticsWeek.performClick()
        val week = u.usageWeekBinding
        waitUntil("week") { week.chart.visibility == View.VISIBLE }
        // The week view totals every day's usage and lists six apps, one more than the day view.
        assertEquals("29小时55分钟", week.tvUsageStatisticsUsedTime.text.toString())
        assertEquals("视频27%社交25%学习24%游戏16%音乐8%", texts(week.fblCustomLegendContainer).joinToString(""))
        assertEquals(6, week.llItemAppStatisticsContainer.childCount)
    }

    @Test
    fun usageOfIdleChildShowsEmptyTextAndFailureOffersHome() {
        login()
        val idle = usage(children()[1])
        waitUntil("day") { idle.usageDayBinding.chart.visibility == View.VISIBLE }
        // An idle child still gets a visible chart, but no app rows, and the empty-usage text is
        // shown.
        assertEquals(0, idle.usageDayBinding.llItemAppStatisticsContainer.childCount)
        assertTrue(shows(idle, "暂无任何使用信息"))
        // A child built from just an id that the backend does not know makes the request fail. An
        // error dialog appears with the backend's message as a toast, and confirming it starts
        // home.
        val failed = usage(Child("DEV-C3003"))
        waitUntil("error") { shows(failed, "请求数据出错，请检查网络或稍后重试") }
        assertEquals("设备不存在或未绑定", lastToast())
        tapText(failed, "确定")
        assertEquals(HomeActivity::class.java.name, nextStarted(failed)?.component?.className)
    }
}
