/*
 * Robolectric tests that drive the app-management list, the per-app details screen and the
 * time-frame editor through clicks and dialogs. They check both what the screens show and what the
 * backend stores afterwards. Helpers copy intents through a Parcel and lay lists out before
 * searching their rows. They also replay the start-for-result round trip by hand: edit stops the
 * details screen and opens the editor, and back restarts the screen, delivers any result and
 * resumes it. Backend reads go through ChildRepository callbacks, and each read waits until its
 * callback has filled a local.
 */
package com.belvoria.rwenparent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcel
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvoria.rwenparent.activity.AppManageActivity
import com.belvoria.rwenparent.activity.AppManageDetailsActivity
import com.belvoria.rwenparent.activity.HomeActivity
import com.belvoria.rwenparent.activity.TimeFrameEditActivity
import com.belvoria.rwenparent.activity.VipComboActivity
import com.belvoria.rwenparent.dialog.InputUsageTimeWeekDialog
import com.belvoria.rwenparent.dialog.SelectUsageTimeDayDialog
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.AppUsageInfoHour
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.bean.TimeFrame
import com.belvoria.sharelibrary.net.bean.ResponseResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppManageAdapter
import unnamed.ChildRepository
import unnamed.ClickThrottle
import unnamed.ObjectCallback

/** Finds the first view (popups included) that matches. */
internal fun findView(v: View, match: (View) -> Boolean): View? = if (match(v)) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), match) } }

/** App management, app control details and time frame editing. */
class AppControlTest : AppTestBase() {
    /**
     * Robolectric's application, used as the Context for the intents built here.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Tab labels for the seeded lists: three free, two limited, one blocked. A test compares
     * against this to show that nothing moved.
     */
    private val all = "自由使用(3) 限制使用(2) 禁止使用(1)"

    /**
     * A repository error throws through error(), and an index past the end of the list throws
     * inside the callback.
     */
    private fun child(index: Int = 0): Child {
        var c: Child? = null
        ChildRepository.getDeviceList(null, false, object : ObjectCallback<Child>() {
            override fun onSuccess(result: ResponseResult<Child>) { c = result.list[index] }
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("child") { c != null }
        return c!!
    }

    /** DEV-A1001's apps as the backend holds them, by name. */
    private fun apps(): Map<String, AppInfo> {
        // Keyed by app name below; if two apps share a name, the later one wins.
        var list: List<AppInfo>? = null
        ChildRepository.getDeviceAppList(null, "DEV-A1001", object : ObjectCallback<AppInfo>() {
            override fun onSuccess(result: ResponseResult<AppInfo>) { list = result.list }
            override fun onError(code: Int, errorStr: String) = error(errorStr)
        })
        waitUntil("apps") { list != null }
        return list!!.associateBy { it.appName }
    }

    /** The intent as Android hands it over: extras copied, not shared. */
    private fun copy(i: Intent?): Intent = Parcel.obtain().run {
        // The position is reset to 0 after writing, so the read starts at the intent instead of
        // the end of the data; a null intent throws here.
        i!!.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this)
    }

    private fun manageOf(c: Child) = launch(AppManageActivity::class.java, copy(Intent(ctx, AppManageActivity::class.java)
        .putExtra(AppManageActivity.KEY_CHILD, c)))

    /**
     * Counts in brackets appear in the tab labels only once the lists load, so '(' marks them
     * ready.
     */
    private fun manage() = manageOf(child()).also { a -> waitUntil("lists") { "(" in a.binding.tabAvailable.text } }

    private fun tabs(a: AppManageActivity) = with(a.binding) { listOf(tabAvailable, tabLimit, tabDisabled).joinToString(" ") { it.text } }

    private fun names(r: RecyclerView) = (r.adapter as AppManageAdapter).data.map { it.appName }

    /** The child of the list (laid out first) that shows this text. */
    private fun row(r: ViewGroup, text: String): View {
        // RecyclerView creates no rows until it has been measured and laid out, so the list gets a
        // fixed 1080x1920 size first.
        r.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY))
        r.layout(0, 0, 1080, 1920)
        // Only direct children of r match, so the result is a whole row rather than a text inside
        // it; no match throws.
        return findView(r) { it.parent == r && texts(it).any { t -> text in t } }!!
    }

    /**
     * setup() takes the details screen through create, start and resume; the controller is
     * returned so a test can stop and restart it.
     */
    private fun details(i: Intent?) = Robolectric.buildActivity(AppManageDetailsActivity::class.java, copy(i)).setup()

    /**
     * Searches the activity's window for the first view of that class; none found throws.
     */
    private fun <T : View> popup(a: Activity, cls: Class<T>) = cls.cast(findView(a.window.decorView, cls::isInstance))!!

    /**
     * childCount - 1 leaves out the trailing add row. Each row becomes its first two texts as
     * 'times | days', and sorting makes row order irrelevant.
     */
    private fun frames(d: AppManageDetailsActivity) = d.binding.llTimeFrameContainer.let { c ->
        (0 until c.childCount - 1).map { texts(c.getChildAt(it)).take(2).joinToString(" | ") }.sorted() }

    /** Taps 保存; the throttle keeps its last tap across tests while the clock restarts, so clear it. */
    private fun save(d: AppManageDetailsActivity) {
        // The field is static, hence setLong(null, ...); isAccessible lets reflection write it.
        ClickThrottle::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, -5000)
        // The header's right-hand view is the save control.
        d.findViewById<View>(R.id.header_view_right)!!.performClick()
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    private fun deliver(to: Activity, request: Intent, from: Activity) =
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, copy(shadowOf(from).resultIntent))

    /** Opens the editor from a row; the details screen stops meanwhile, as on a device. */
    private fun edit(dc: ActivityController<AppManageDetailsActivity>, rowText: String): Pair<Intent, TimeFrameEditActivity> {
        row(dc.get().binding.llTimeFrameContainer, rowText).performClick()
        val request = nextStarted(dc.get())!!
        dc.pause().stop()
        // The editor starts from the request as issued, with no Parcel copy; the request is
        // returned so back() can answer it.
        return request to launch(TimeFrameEditActivity::class.java, request)
    }

    private fun back(dc: ActivityController<AppManageDetailsActivity>, request: Intent, e: TimeFrameEditActivity) {
        // restart brings the stopped screen back to started. The result is delivered before
        // resume, the order Android uses for results.
        dc.restart()
        // An editor closed with plain finish() sets no result intent, and copy() inside deliver
        // would throw on null, so nothing is delivered.
        if (shadowOf(e).resultIntent != null) deliver(dc.get(), request, e)
        dc.resume()
    }

    private fun pick(e: TimeFrameEditActivity, sh: Int, sm: Int, eh: Int, em: Int) {
        // !! throws if the editor has not built its pickers.
        e.startTimePicker!!.setTime(sh, sm); e.endTimePicker!!.setTime(eh, em)
    }

    private fun days(e: TimeFrameEditActivity) = with(e.binding) {
        // Ten flags: days 1 to 7, then the all, week and weekend shortcuts. For example,
        // '1111100010' is days 1 to 5 with the week shortcut on.
        listOf(btnDay1, btnDay2, btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnDayAll, btnDayWeek, btnDayWeekend)
            .joinToString("") { if (it.isSelected) "1" else "0" }
    }

    /**
     * A whole-hour frame on one day: both minutes are 0 and day becomes weekNumber.
     */
    private fun frame(sh: Int, eh: Int, day: Int) = TimeFrame(sh, 0, eh, 0).apply { weekNumber = day }

    @Test
    fun managesTabsAndChangesStatusWithConfirm() {
        login(); payYearly()
        val m = manage()
        assertEquals(all, tabs(m))
        m.binding.tabDisabled.performClick()
        // Index 2 is the third page, the blocked list.
        assertEquals(2, m.binding.viewpager.currentItem)
        assertEquals(m.getString(R.string.activity_app_manage_tip2), m.binding.tipText.text.toString())
        // btn_left on a blocked row asks to move the app to free use, and nothing changes until
        // the dialog is confirmed.
        row(m.disabledRecycler, "王者荣耀").findViewById<View>(R.id.btn_left)!!.performClick()
        assertTrue(shows(m, "你确定要修改吗？"))
        tapText(m, "确定")
        waitUntil("changed") { lastToast() == "修改成功" }
        // One app moved from blocked to free: free 3+1, blocked 1-1, and limited stays at 2.
        assertEquals("自由使用(4) 限制使用(2) 禁止使用(0)", tabs(m))
        assertTrue("王者荣耀" in names(m.availableRecycler))
        // The backend stores status 1 for an app in the free list.
        assertEquals(1, apps().getValue("王者荣耀").controlStatus)
    }

    @Test
    fun searchFiltersByNameAndClearingRestores() {
        login()
        val m = manage()
        m.binding.etSearch.setText("音")
        // Typing alone only shows the clear icon and leaves the counts alone; filtering waits for
        // the search button.
        assertEquals(View.VISIBLE to all, m.binding.ivFork.visibility to tabs(m))
        m.binding.searchButton.performClick()
        assertEquals("自由使用(1) 限制使用(1) 禁止使用(0)", tabs(m))
        // '音' matches one free app and one limited app; free names come first in the compared
        // list.
        assertEquals(listOf("QQ音乐", "抖音"), names(m.availableRecycler) + names(m.limitRecycler))
        // Clearing hides the icon and restores every count and all three free apps.
        m.binding.ivFork.performClick()
        assertEquals(View.GONE to all, m.binding.ivFork.visibility to tabs(m))
        assertEquals(3, names(m.availableRecycler).size)
    }

    @Test
    fun freeTierIsPromptedToUpgradeAndRefusalsChangeNothing() {
        // No payYearly here, so the account stays on the free tier.
        login()
        val m = manage()
        // On this tier btn_right on a free row gives the upgrade prompt, and its button starts
        // VipComboActivity.
        row(m.availableRecycler, "微信").findViewById<View>(R.id.btn_right)!!.performClick()
        assertTrue(shows(m, "该功能属于专业版专属特权"))
        tapText(m, "去升级")
        assertEquals(VipComboActivity::class.java.name, nextStarted(m)?.component?.className)
        assertEquals(all, tabs(m))
        row(m.limitRecycler, "哔哩哔哩").performClick()
        val d = details(nextStarted(m)).get()
        // Choosing free use for this limited app is refused by a toast only after the confirm
        // dialog; the screen stays open and the backend keeps status 2.
        d.binding.layoutAvailable.performClick()
        save(d)
        tapText(d, "确定")
        waitUntil("refused") { lastToast() == "该功能属于专业版专属特权" }
        assertFalse(d.isFinishing)
        assertEquals(2, apps().getValue("哔哩哔哩").controlStatus)
        // The second child is fetched while the session still works; after expireSessions its app
        // list request fails.
        val other = child(1)
        backend.expireSessions()
        val failed = manageOf(other)
        waitUntil("error prompt") { shows(failed, "请求数据出错，请检查网络或稍后重试") }
        // A search after the failed load must not fill the tabs with any earlier list.
        failed.binding.searchButton.performClick()
        assertFalse("the first child's apps under the second child", "(" in tabs(failed))
        // Confirming the error prompt goes to HomeActivity.
        tapText(failed, "确定")
        assertEquals(HomeActivity::class.java.name, nextStarted(failed)?.component?.className)
    }

    @Test
    fun detailsLimitsAppWithDayAndWeekLimitsAndNewFrame() {
        login(); payYearly()
        val m = manage()
        // btn_left on a free row opens the details for limiting the app; the start intent is kept
        // so the result can be delivered later.
        row(m.availableRecycler, "微信").findViewById<View>(R.id.btn_left)!!.performClick()
        val toDetails = nextStarted(m)!!
        val dc = details(toDetails)
        val d = dc.get()
        assertEquals(View.VISIBLE, d.binding.cardTimeFrame.visibility)
        d.binding.layoutLimitUseTimeDay.performClick()
        // Sets a day limit of 1:30, then a week limit of 10 hours; the labels show both in hours
        // and minutes.
        popup(d, SelectUsageTimeDayDialog::class.java).timePicker.setTime(1, 30)
        tapText(d, "确定")
        d.binding.layoutLimitUseTimeWeek.performClick()
        popup(d, InputUsageTimeWeekDialog::class.java).binding.etHours.setText("10")
        tapText(d, "确定")
        assertEquals("1小时30分钟 10小时0分钟", "${d.binding.tvLimitUseTimeDay.text} ${d.binding.tvLimitUseTimeWeek.text}")
        // The add row opens the editor for a new frame.
        val (add, e) = edit(dc, "+ 添加时间段")
        e.binding.btnDayWeekend.performClick()
        pick(e, 9, 0, 10, 0)
        e.binding.btnConfirm.performClick()
        back(dc, add, e)
        // The weekend frame shows as one row, with both days under a single label.
        assertEquals(listOf("上午 09:00 - 上午 10:00 | 周末 "), frames(d))
        save(d)
        assertTrue(shows(d, "你确定要将该应用修改为 限制使用 吗？"))
        tapText(d, "确定")
        waitUntil("saved") { d.isFinishing }
        deliver(m, toDetails, d)
        // 微信 moved from free to limited: free 3-1, limited 2+1.
        assertEquals("自由使用(2) 限制使用(3) 禁止使用(1)", tabs(m))
        val wx = apps().getValue("微信")
        // Limits are stored in seconds: 1:30 is 5400 and 10 hours is 36000; status 2 is limited.
        assertEquals(listOf(2, 5400, 36000), listOf(wx.controlStatus, wx.limitUseTimeDay, wx.limitUseTimeWeek))
        // The weekend row is stored as one entry per day, days 6 and 7.
        assertEquals(listOf("9:0-10:0@6", "9:0-10:0@7"), wx.appTimeFrame!!.map { "${it.startHour}:${it.startMinute}-${it.endHour}:${it.endMinute}@${it.weekNumber}" }.sorted())
    }

    @Test
    fun limitChecksComeBeforeSubmit() {
        // These checks run on the free tier and come before any confirm dialog.
        login()
        val m = manage()
        row(m.availableRecycler, "微信").findViewById<View>(R.id.btn_left)!!.performClick()
        val d = details(nextStarted(m)).get()
        save(d)
        // With neither limit set, the toast names both.
        assertEquals("请设置[每日使用时长上限]和[每周使用时长上限]", lastToast())
        d.binding.layoutLimitUseTimeDay.performClick()
        // '无限制' sets the day limit to unlimited.
        tapText(d, "无限制")
        d.binding.layoutLimitUseTimeWeek.performClick()
        val week = popup(d, InputUsageTimeWeekDialog::class.java)
        // Empty hours bring a toast, and the dialog stays attached.
        week.binding.etHours.setText("")
        tapText(d, "确定")
        assertEquals("请输入小时和分钟" to true, lastToast() to (week.parent != null))
        week.binding.etHours.setText("10")
        tapText(d, "确定")
        assertEquals("无限制", d.binding.tvLimitUseTimeDay.text.toString())
        save(d)
        // An unlimited day against a 10-hour week is refused as a day limit above the week limit.
        assertEquals("[每日使用时长上限]不能大于[每周使用时长上限]", lastToast())
        d.binding.layoutLimitUseTimeDay.performClick()
        // Reopened on an unlimited day, the picker starts at hour 0; 1:00 then fits within the
        // week.
        popup(d, SelectUsageTimeDayDialog::class.java).timePicker.let { assertEquals("0", it.selectedHour); it.setTime(1, 0) }
        tapText(d, "确定")
        save(d)
        // The limits now pass, but with no frame the prompt appears and the confirm dialog does
        // not.
        assertTrue(shows(d, "请至少添加一个[应用可用时间段]"))
        assertFalse(shows(d, "你确定要将该应用修改为"))
    }

    @Test
    fun framesWithSameTimesMergeForShowAndExpandPerDayOnSubmit() {
        login(); payYearly()
        // Frames are 8-10 on days 1 and 3, 9-10 on day 2 and 19-21 on day 5; an icon and a usage
        // hour list are also set on the app passed in.
        val dy = apps().getValue("抖音").apply { appTimeFrame = listOf(frame(8, 10, 1), frame(9, 10, 2), frame(8, 10, 3), frame(19, 21, 5))
            icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888); appUsageInfoHourList = listOf(AppUsageInfoHour(packageName, 0, "2024-06-01", 9, 60)) }
        val d = launch(AppManageDetailsActivity::class.java, copy(Intent(ctx, AppManageDetailsActivity::class.java)
            .putExtra(AppManageDetailsActivity.getAppInfoKey(), dy).putExtra(AppManageDetailsActivity.getChildKey(), child())))
        // Frames with the same start and end merge into one row listing their days, so 8-10 shows
        // 周一 and 周三; frames with other times stay separate.
        assertEquals(listOf("上午 08:00 - 上午 10:00 | 周一 周三 ", "上午 09:00 - 上午 10:00 | 周二 ", "下午 19:00 - 下午 21:00 | 周五 "), frames(d))
        // Deleting the 19:00 row drops the day 5 frame.
        row(d.binding.llTimeFrameContainer, "下午 19:00").findViewById<View>(R.id.tv_time_frame_delete)!!.performClick()
        save(d)
        tapText(d, "确定")
        waitUntil("saved") { d.isFinishing }
        // The merged row is sent back split by day, one entry each for days 1 and 3.
        assertEquals(listOf("8-10@1", "8-10@3", "9-10@2"),
            apps().getValue("抖音").appTimeFrame!!.map { "${it.startHour}-${it.endHour}@${it.weekNumber}" }.sorted())
    }

    @Test
    fun editsFrameDaysShortcutsTimesAndFindsConflict() {
        login()
        val m = manage()
        row(m.limitRecycler, "抖音").performClick()
        val dc = details(nextStarted(m))
        val d = dc.get()
        val (req, e) = edit(dc, "下午 19:00 - 下午 21:00")
        // The 19:00 frame covers days 1 to 5 and shows the week shortcut on.
        assertEquals("1111100010", days(e))
        e.binding.btnDay5.performClick()
        // Dropping day 5 turns the week shortcut off.
        assertEquals("1111000000", days(e))
        e.binding.btnDayWeekend.performClick()
        // The weekend shortcut replaces the selection with days 6 and 7.
        assertEquals("0000011001", days(e))
        pick(e, 10, 0, 12, 0)
        e.binding.btnConfirm.performClick()
        // 10:00-12:00 on the weekend overlaps the stored 09:00-11:30 weekend frame; the dialog
        // names that frame and its days.
        assertTrue(shows(e, "该时间段与之前设置的时间段存在重复区间:\n上午 09:00-上午 11:30\n周末 "))
        tapText(e, "确定")
        // Confirming the conflict dialog keeps the editor open for another try.
        assertFalse(e.isFinishing)
        // 19:00-22:00 on the weekend meets no other weekend frame and is accepted.
        pick(e, 19, 0, 22, 0)
        e.binding.btnConfirm.performClick()
        assertTrue(e.isFinishing)
        back(dc, req, e)
        // The edited frame replaces the weekday row, and a change makes the save button visible.
        assertEquals(listOf("上午 09:00 - 上午 11:30 | 周末 ", "下午 19:00 - 下午 22:00 | 周末 "), frames(d))
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.header_view_right)!!.visibility)
    }

    @Test
    fun editRefusesNoDayAndEndNotAfterStartAndConflictsOnlyOnSharedDays() {
        login()
        val m = manage()
        row(m.limitRecycler, "抖音").performClick()
        val dc = details(nextStarted(m))
        val (req, e) = edit(dc, "+ 添加时间段")
        // Tapping the all shortcut selects all seven days; tapping it again clears them, leaving
        // no day chosen.
        e.binding.btnDayAll.performClick()
        assertEquals("1111111100", days(e))
        e.binding.btnDayAll.performClick()
        e.binding.btnConfirm.performClick()
        assertEquals("请至少选择一天", lastToast())
        e.binding.btnDay6.performClick()
        // An end equal to the start is refused with the same toast as an end before the start.
        pick(e, 10, 0, 10, 0)
        e.binding.btnConfirm.performClick()
        assertEquals("结束时间不能早与开始时间", lastToast())
        // 11:00-12:00 on day 6 overlaps the weekend 09:00-11:30 frame.
        pick(e, 11, 0, 12, 0)
        e.binding.btnConfirm.performClick()
        assertTrue(shows(e, "上午 09:00-上午 11:30"))
        tapText(e, "确定")
        // 11:30-20:00 only touches that frame's end, and it overlaps the 19:00-21:00 frame only on
        // weekdays, so it is accepted.
        pick(e, 11, 30, 20, 0)
        e.binding.btnConfirm.performClick()
        assertTrue(e.isFinishing)
        // The new frame is returned in the result extra.
        assertEquals("下午 20:00", (shadowOf(e).resultIntent.getSerializableExtra(TimeFrameEditActivity.RESULT_ADD_TIME_FRAME) as TimeFrame).endTimeChinese)
        back(dc, req, e)
        assertEquals(View.VISIBLE, dc.get().findViewById<View>(R.id.header_view_right)!!.visibility)
    }

    @Test
    fun daysOnlyEditOffersSaveAndCancelledEditChangesNothing() {
        login()
        val m = manage()
        row(m.limitRecycler, "抖音").performClick()
        val dc = details(nextStarted(m))
        val save = dc.get().findViewById<View>(R.id.header_view_right)!!
        val (req, e) = edit(dc, "下午 19:00")
        // Day 6 is toggled, but the editor finishes without confirming, so no result is set.
        e.binding.btnDay6.performClick()
        e.finish()
        back(dc, req, e)
        // After sorting, index 1 is the afternoon row because 上 sorts before 下; the row and the
        // hidden save button are unchanged.
        assertEquals("下午 19:00 - 下午 21:00 | 工作日 " to View.GONE, frames(dc.get())[1] to save.visibility)
        val (req2, e2) = edit(dc, "下午 19:00")
        // The cancelled toggle left the stored days as they were.
        assertEquals("1111100010", days(e2))
        e2.binding.btnDay6.performClick()
        e2.binding.btnConfirm.performClick()
        back(dc, req2, e2)
        // A change to the days alone updates the row and shows save.
        assertEquals("下午 19:00 - 下午 21:00 | 工作日 周六 " to View.VISIBLE, frames(dc.get())[1] to save.visibility)
    }
}
