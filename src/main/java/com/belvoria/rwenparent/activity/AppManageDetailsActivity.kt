/*
 * Lets a parent choose how one app on a child's device is controlled (available, limited or
 * disabled) and, when limited, set daily and weekly caps in seconds and the allowed time frames.
 * onCreate reads the AppInfo and Child from the launching intent and merges the app's per-day
 * frames into one entry per start/end pair with a set of week numbers. It also keeps a copy of
 * that list as a baseline. Status rows, the two cap dialogs and results from TimeFrameEditActivity
 * change controlStatus, the caps and timeFrames, and each change calls refreshHeaderRightText,
 * which shows the header's right text only when the edit state differs from the AppInfo or the
 * baseline. Tapping that text validates, confirms, submits through ChildRepository and returns the
 * updated AppInfo as the activity result.
 */
package com.belvoria.rwenparent.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.GsonBuilder
import com.belvoria.rwenparent.R
import com.belvoria.rwenparent.dialog.InputUsageTimeWeekDialog
import com.belvoria.rwenparent.dialog.SelectUsageTimeDayDialog
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.bean.TimeFrame
import com.belvoria.sharelibrary.enums.ControlStatus
import com.belvoria.sharelibrary.widget.HeaderView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityAppManageDetailsBinding
import unnamed.AppIconLoader
import unnamed.ChildRepository
import unnamed.ClickThrottle
import unnamed.JsonCallback
import unnamed.StatusBarHelper
import unnamed.TimeFormatter
import unnamed.TimeFrameAdapter
import java.util.HashMap
import org.json.JSONObject

class AppManageDetailsActivity : BaseActivity<ActivityAppManageDetailsBinding>() {
    /**
     * Created in setupTimeFrameList from timeFrames; it stays null until then, so the safe calls
     * in onActivityResult do nothing if it was never set.
     */
    private var timeFrameAdapter: TimeFrameAdapter? = null

    /*最初的时间段列表副本，用于判断是否有修改*/
    private var initialTimeFrames: MutableList<TimeFrame>? = null

    /*合并后的时间段列表*/
    private var timeFrames: MutableList<TimeFrame>? = null

    /**
     * The launcher must put a Serializable AppInfo under getAppInfoKey(); otherwise the cast
     * throws on first access. submitControlStatus updates this same object and returns it as the
     * result.
     */
    val appInfo: AppInfo by lazy {
        intent.getSerializableExtra(getAppInfoKey()) as AppInfo
    }
    /**
     * Same rule with getChildKey(); only its deviceId is read, when submitting.
     */
    val child: Child by lazy { intent.getSerializableExtra(
        getChildKey()
    ) as Child
    }

    /**
     * Holds a ControlStatus code; it is -1 only until onCreate fills it.
     */
    private var controlStatus = -1
    /**
     * Both caps are -1 until onCreate copies them from appInfo; values at or above SECONDS_PER_DAY
     * or SECONDS_PER_WEEK are shown as 无限制.
     */
    private var limitUseTimeDay = -1//秒 - 总数
    private var limitUseTimeWeek = -1//秒 - 总数

    override fun layoutID(): Int {
        return R.layout.activity_app_manage_details
    }

    override fun initListeners() {

        // Switching status leaves the caps and frames untouched, so going back to LIMIT restores
        // what was entered; the header text reappears whenever the status differs from appInfo's.
        binding.layoutAvailable.setOnClickListener {
            setControlStatus(ControlStatus.AVAILABLE.code)
            refreshStatusViews()
            refreshHeaderRightText()
        }
        binding.layoutLimit.setOnClickListener {
            setControlStatus(ControlStatus.LIMIT.code)
            refreshStatusViews()
            refreshHeaderRightText()
        }
        binding.layoutDisabled.setOnClickListener {
            setControlStatus(ControlStatus.DISABLED.code)
            refreshStatusViews()
            refreshHeaderRightText()
        }

        binding.headerView.setOnHeaderViewRightTextClickListener(object : HeaderView.OnRightTextClickListener {
            override fun onRightTextClick() {
                // When ClickThrottle reports a fast click, the tap is dropped before any dialog is
                // built.
                if (ClickThrottle.isFastClick(this@AppManageDetailsActivity)) {
                    return
                }

                //判断如果是【限制】，就不允许说每日使用时间=0，每周使用时间=0，或者两个都是0
                if (controlStatus == ControlStatus.LIMIT.code
                    && (limitUseTimeDay <= 0 || limitUseTimeWeek <= 0)) {
                    // Applies only to LIMIT; a cap of 0 is rejected the same way as a negative
                    // one.
                    showWarningToast("请设置[每日使用时长上限]和[每周使用时长上限]")
                    return
                }

                // 【每日】不能大于【每周】
                if (controlStatus == ControlStatus.LIMIT.code
                    && (limitUseTimeDay > limitUseTimeWeek)) {
                    // For example, a daily cap of 7200 with a weekly cap of 3600 is rejected here.
                    showWarningToast("[每日使用时长上限]不能大于[每周使用时长上限]")
                    return
                }

                // timeFrames is set in onCreate, so the !! holds here. This popup only informs:
                // its confirm listener does nothing and the method returns.
                if (controlStatus == ControlStatus.LIMIT.code && getTimeFrames()!!.size <= 0) {
                    XPopup.Builder(this@AppManageDetailsActivity)
                        .asConfirm("提示", "请至少添加一个[应用可用时间段]。孩子在满足该时间段的基础上，使用时长还受到[每日使用时长上限]和[每周使用时长上限]的限制",
                            OnConfirmListener { })
                        .show()
                    return
                } else {
                    // Every status other than LIMIT reaches this branch without any frame check;
                    // confirming it is the only path to submitControlStatus.
                    XPopup.Builder(this@AppManageDetailsActivity)
                        .asConfirm("提示",
                            ("你确定要将该应用修改为 " + ControlStatus.getByInt(controlStatus).tag) + " 吗？",
                            object: OnConfirmListener {
                                override fun onConfirm() {
                                    submitControlStatus()
                                }

                            }
                        ).show()
                }
            }
        })

        /*限制 - 每日可用*/
        binding.layoutLimitUseTimeDay.setOnClickListener {
            // Back press and outside touch are turned off for this popup, so its callback decides
            // the new value.
            XPopup.Builder(this@AppManageDetailsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SelectUsageTimeDayDialog(this@AppManageDetailsActivity, limitUseTimeDay, object: SelectUsageTimeDayDialog.DayUsageCallback {
                    // value is stored as the new daily cap in seconds, then the cap label and
                    // header are redrawn.
                    override fun onResult(status: Boolean, value: Int) {
                        setLimitUseTimeDay(value)
                        refreshStatusViews()
                        refreshHeaderRightText()
                    }

                }))
                .show()
        }
        /*限制 - 每周可用*/
        binding.layoutLimitUseTimeWeek.setOnClickListener {
            XPopup.Builder(this@AppManageDetailsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(InputUsageTimeWeekDialog(this@AppManageDetailsActivity, limitUseTimeWeek, object: InputUsageTimeWeekDialog.UsageTimeCallback {
                    // Same flow as the daily dialog, storing value as the weekly cap.
                    override fun onResult(status: Boolean, value: Int) {
                        setLimitUseTimeWeek(value)
                        refreshStatusViews()
                        refreshHeaderRightText()
                    }

                }))
                .show()
        }
    }

    /**
     * requestCode and resultCode are not checked; the extra present decides the case. An edit
     * result carries only the row index to redraw, and the header for edits is refreshed in
     * onStart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.hasExtra(TimeFrameEditActivity.RESULT_MODIFY_TIME_FRAME_INDEX)) {
                timeFrameAdapter?.refreshRow(data.getSerializableExtra(TimeFrameEditActivity.RESULT_MODIFY_TIME_FRAME_INDEX) as Int)
                return
            }
        }
        if (data != null) {
            // An added frame arrives whole and is handed to the adapter, after which the header is
            // re-evaluated.
            if (data.hasExtra(TimeFrameEditActivity.RESULT_ADD_TIME_FRAME)) {
                timeFrameAdapter?.addTimeFrame(data.getSerializableExtra(TimeFrameEditActivity.RESULT_ADD_TIME_FRAME) as TimeFrame)
                refreshHeaderRightText()
                return
            }
        }
    }

    /**
     * The order matters: status, merged frames, baseline and caps must be set before bindAppInfo,
     * setupTimeFrameList and refreshStatusViews read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setStatusBar(this)

        binding.headerView.setOnHeaderViewClickListener(object : HeaderView.OnHeaderViewClickListener {
            override fun onBackClick() {
                finish()
            }
        })

        // An extra under getControlStatusKey() overrides appInfo's status. If it differs,
        // onStart's refreshHeaderRightText shows the header text at once. appInfo.controlStatus
        // must be non-null on both paths.
        controlStatus = if (intent.hasExtra(
                getControlStatusKey()
            )) {
            intent.getIntExtra(getControlStatusKey(), appInfo.controlStatus!!)
        } else {
            appInfo.controlStatus!!
        }

        // appTimeFrame must be non-null. mergeTimeFrames reuses these objects and sets
        // weekNumberList on them, so they are the same objects that timeFrames holds.
        val appTimeFrames = appInfo.appTimeFrame

        //先合并后，然后 ① 展示页面 ② 初始化 timeFrames
        timeFrames = mergeTimeFrames(appTimeFrames!!)

        /*记录最初的数据*/
        initialTimeFrames = mutableListOf()
        // Each frame is copied into a new TimeFrame, so the baseline is a separate set of objects
        // in the same order as timeFrames.
        for (timeFrame in timeFrames!!) {
            val newTimeFrame = TimeFrame()
            newTimeFrame.copyBy(timeFrame)
            initialTimeFrames!!.add(newTimeFrame)
        }

        // Both caps must be non-null in appInfo, or these !! throw.
        limitUseTimeDay = appInfo.limitUseTimeDay!!
        limitUseTimeWeek = appInfo.limitUseTimeWeek!!

        bindAppInfo()
        setupTimeFrameList()
        refreshStatusViews()
    }

    /**
     * Also runs after returning from TimeFrameEditActivity, so edited frames update the header
     * button. An added frame arrives later, in onActivityResult, which refreshes it itself.
     */
    override fun onStart() {
        super.onStart()
        refreshHeaderRightText()
    }

    // 与最初的数据有差别时才显示标题栏右侧的文字
    fun refreshHeaderRightText() {
        // A status change alone is enough. For example, opening a LIMIT app and tapping 禁用 shows
        // the text whatever the caps are.
        if (controlStatus != appInfo.controlStatus) {
            binding.headerView.setRightTextVisible(true)
            return
        }
        // Caps and frames count only while the status is LIMIT. In AVAILABLE or DISABLED with an
        // unchanged status, edited caps do not show the text.
        if (controlStatus == appInfo.controlStatus && controlStatus == ControlStatus.LIMIT.code) {
            if (limitUseTimeDay != appInfo.limitUseTimeDay
                || limitUseTimeWeek != appInfo.limitUseTimeWeek) {
                binding.headerView.setRightTextVisible(true)
                return
            } else {
                // A count difference catches adds and deletes before the position-by-position
                // compare below.
                if (timeFrames!!.size != initialTimeFrames!!.size) {
                    binding.headerView.setRightTextVisible(true)
                    return
                }
                // Frames are compared by position against the baseline. weekNumberList is compared
                // with equals, not by reference.
                for (index in 0 until timeFrames!!.size) {
                    val timeFrame = timeFrames!![index]
                    val initialTimeFrame = initialTimeFrames!![index]
                    if (timeFrame.startHour != initialTimeFrame.startHour
                        || timeFrame.startMinute != initialTimeFrame.startMinute
                        || timeFrame.endHour != initialTimeFrame.endHour
                        || timeFrame.endMinute != initialTimeFrame.endMinute
                        || timeFrame.weekNumberList != initialTimeFrame.weekNumberList) {
                        binding.headerView.setRightTextVisible(true)
                        return
                    }
                }
            }
        }
        // Reached only when nothing above differs.
        binding.headerView.setRightTextVisible(false)
    }

    fun bindAppInfo() {
        binding.tvAppName.text = appInfo.appName
        // Falls back to ic_default_package when no icon bitmap is returned for the package.
        val applicationIcon = AppIconLoader.load(this, appInfo.packageName)
        if (applicationIcon != null) {
            binding.ivAppIcon.setImageBitmap(applicationIcon)
        } else {
            binding.ivAppIcon.setImageResource(R.mipmap.ic_default_package)
        }
        binding.tvTodayUseTime.text = TimeFormatter.format(appInfo.todayUseTime!!)
        // The bar is filled only for an app saved as LIMIT with a nonzero daily cap, which also
        // keeps the division below from dividing by zero. It reads appInfo's saved cap, not the
        // one being edited.
        if (appInfo.controlStatus != null && appInfo.controlStatus!! == ControlStatus.LIMIT.code && appInfo.limitUseTimeDay != 0) {
            // Integer percent of the daily cap, for example 1800 used of 7200 gives 25.
            var progress: Int = appInfo.todayUseTime!! * 100 / appInfo.limitUseTimeDay!!
            // A result of 0 or less becomes 1, for example 30 of 7200 gives 0 and is shown as 1.
            if (progress <= 0) {
                progress = 1
            }
            binding.pbTodayUseTime.setProgress(progress)
        }
    }

    //把遍历的全数据这里，合并数据
    fun mergeTimeFrames(timeFrameList: List<TimeFrame>): MutableList<TimeFrame> {

        // The key joins start and end text, so frames with weekNumber 1 and 3 that share the same
        // start and end become one entry with weekNumberList {1, 3}. The first frame for a key is
        // reused and mutated; later ones are dropped after giving up their weekNumber. Output
        // order follows HashMap iteration, not input order.
        val map = HashMap<String, TimeFrame>()
        timeFrameList.forEach { timeFrame ->
            // 开始时间和结束时间相同的时间段合并为一条，星期记录在 weekNumberList 中
            val key = timeFrame.startTimeChinese + timeFrame.endTimeChinese
            if (map.containsKey(key)) {
                var first = map[key]
                first!!.weekNumberList!!.add(timeFrame.weekNumber)
            } else {
                timeFrame.weekNumberList = mutableSetOf(timeFrame.weekNumber)
                map[key] = timeFrame
            }
        }
        return map.values.toMutableList()
    }
    fun setControlStatus(controlStatus: Int) {
        this.controlStatus = controlStatus
    }

    fun setLimitUseTimeDay(limitUseTimeDay: Int) {
        this.limitUseTimeDay = limitUseTimeDay
    }

    fun setLimitUseTimeWeek(limitUseTimeWeek: Int) {
        this.limitUseTimeWeek = limitUseTimeWeek
    }

    /**
     * 把合并后的时间段按 weekNumberList 展开成每天一条
     */
    fun expandTimeFrames(timeFrameList: MutableList<TimeFrame>): MutableList<TimeFrame> {

        // The inverse of mergeTimeFrames: one entry with weekNumberList {1, 3} yields two copies
        // whose weekNumber is 1 and 3. Frames with a null weekNumberList yield nothing.
        val newTimeFrames = mutableListOf<TimeFrame>() //要上传的数据，数据量要比原始数据要多
        timeFrameList.forEach { timeFrame ->
            timeFrame.weekNumberList?.forEach { weekNumber ->
                val newTimeFrame = TimeFrame()
                newTimeFrame.copyBy(timeFrame)
                newTimeFrame.weekNumber = weekNumber
                newTimeFrames.add(newTimeFrame)
            }
        }
        return newTimeFrames
    }

    fun submitControlStatus() {
        // Kept outside the when so the success callback can store the same expanded list on
        // appInfo; it stays null unless the status is LIMIT.
        var updatedTimeFrames: MutableList<TimeFrame>? = null
        // Only LIMIT sends frames, as JSON of the expanded per-day list; other statuses send an
        // empty string but still send the current caps.
        val timeFrameStr = when (controlStatus) {
            ControlStatus.LIMIT.code -> {
                updatedTimeFrames = expandTimeFrames(timeFrames!!)
                GsonBuilder().create().toJson(updatedTimeFrames)
            }
            else -> ""
        }
        ChildRepository.addAppTimeFrame(this@AppManageDetailsActivity,
            child.deviceId, appInfo.id, controlStatus,timeFrameStr, limitUseTimeDay, limitUseTimeWeek,
            object: JsonCallback() {
                override fun onSuccess(jsonObject: JSONObject) {
                    showCustomToast("修改成功")
                    // appInfo is updated in place on success. Frames and caps are replaced only
                    // for LIMIT, and the frames are stored per day, the shape mergeTimeFrames
                    // takes.
                    appInfo.controlStatus = getControlStatus()
                    if (getControlStatus() == ControlStatus.LIMIT.code) {
                        appInfo.appTimeFrame = updatedTimeFrames
                        appInfo.limitUseTimeDay = getLimitUseTimeDay()
                        appInfo.limitUseTimeWeek = getLimitUseTimeWeek()
                    }

                    val data = Intent()
                    data.putExtra(AppManageActivity.KEY_APPINFO_MODIFY, appInfo)
                    // The caller receives result code 1 with the updated AppInfo under
                    // AppManageActivity.KEY_APPINFO_MODIFY.
                    setResult(1, data)

                    finish()
                }

                override fun onError(errorCode: Int, errorStr: String) {
                    // On error the page stays open with all edits kept, so the user can submit
                    // again.
                    showLongToast(errorStr)
                }
            })
    }

    fun refreshStatusViews() {
        // Exactly one mark and one highlighted label match the status. The frame and total-time
        // cards show only for LIMIT. An unknown code leaves these views as they were.
        if (controlStatus == ControlStatus.AVAILABLE.code) {
            binding.ivMark0.visibility = View.VISIBLE
            binding.ivMark1.visibility = View.GONE
            binding.ivMark2.visibility = View.GONE
            binding.tvAvailable.setTextColor(resources.getColor(R.color.colorPrimaryText))
            binding.tvLimit.setTextColor(resources.getColor(R.color.colorWeakenText))
            binding.tvDisabled.setTextColor(resources.getColor(R.color.colorWeakenText))

            binding.cardTimeFrame.visibility = View.GONE
            binding.cardTimeTotal.visibility = View.GONE
        } else if (controlStatus == ControlStatus.LIMIT.code) {
            binding.ivMark0.visibility = View.GONE
            binding.ivMark1.visibility = View.VISIBLE
            binding.ivMark2.visibility = View.GONE
            binding.tvAvailable.setTextColor(resources.getColor(R.color.colorWeakenText))
            binding.tvLimit.setTextColor(resources.getColor(R.color.colorPrimaryText))
            binding.tvDisabled.setTextColor(resources.getColor(R.color.colorWeakenText))

            binding.cardTimeFrame.visibility = View.VISIBLE
            binding.cardTimeTotal.visibility = View.VISIBLE
        } else if (controlStatus == ControlStatus.DISABLED.code) {
            binding.ivMark0.visibility = View.GONE
            binding.ivMark1.visibility = View.GONE
            binding.ivMark2.visibility = View.VISIBLE
            binding.tvAvailable.setTextColor(resources.getColor(R.color.colorWeakenText))
            binding.tvLimit.setTextColor(resources.getColor(R.color.colorWeakenText))
            binding.tvDisabled.setTextColor(resources.getColor(R.color.colorPrimaryText))

            binding.cardTimeFrame.visibility = View.GONE
            binding.cardTimeTotal.visibility = View.GONE
        }
        // Cap labels are redrawn whatever the status. For example, a daily cap of 86400 or more
        // reads 无限制, and 3600 is passed to TimeFormatter.
        if (limitUseTimeDay >= SECONDS_PER_DAY) {
            binding.tvLimitUseTimeDay.text = "无限制"
        } else {
            binding.tvLimitUseTimeDay.text = TimeFormatter.format(limitUseTimeDay)
        }
        if (limitUseTimeWeek >= SECONDS_PER_WEEK) {
            binding.tvLimitUseTimeWeek.text = "无限制"
        } else {
            binding.tvLimitUseTimeWeek.text = TimeFormatter.format(limitUseTimeWeek)
        }
    }

    fun getControlStatus(): Int {
        return controlStatus
    }

    fun getLimitUseTimeDay(): Int {
        return limitUseTimeDay
    }

    fun getLimitUseTimeWeek(): Int {
        return limitUseTimeWeek
    }

    fun getTimeFrames() : MutableList<TimeFrame>? {
        return timeFrames
    }
    fun setupTimeFrameList() {
        // The adapter is built from timeFrames after onCreate has merged them.
        timeFrameAdapter = TimeFrameAdapter(this, timeFrames)
        val timeFrameContainer = binding.llTimeFrameContainer
        val scrollView = binding.scrollView
        timeFrameAdapter!!.attach(timeFrameContainer, scrollView)

        timeFrameAdapter!!.setOnEditListener { position, timeFrame ->
            val intent = Intent(this@AppManageDetailsActivity,
                TimeFrameEditActivity::class.java)
            intent.putExtra(TimeFrameEditActivity.EXTRA_TIME_FRAME_INDEX, position)
            // The list is passed through the static TimeFrameEditActivity.timeFrames, with only
            // the row index in the intent, so it must be set before each launch.
            TimeFrameEditActivity.timeFrames = getTimeFrames()
            startActivityForResult(intent, 1)
        }
        // A deletion changes the frame count, so the header is re-evaluated right away.
        timeFrameAdapter?.setOnDeleteListener { refreshHeaderRightText() }
        timeFrameAdapter?.setOnAddListener {
            // Set the shared list here too, before opening the editor for a new frame, which comes
            // back through onActivityResult.
            TimeFrameEditActivity.timeFrames = getTimeFrames()
            launchActivityForResult(TimeFrameEditActivity::class.java)
        }
    }

    /* **********************对外开放用到的KEY********************** */
    companion object {
        /**
         * Callers use these getters to name the extras that the lazy properties and onCreate read.
         */
        fun getAppInfoKey() = KEY_APP_INFO
        fun getChildKey() = KEY_CHILD
        fun getControlStatusKey() = KEY_CONTROL_STATUS
        private const val KEY_APP_INFO = "DATA_APPINFO"
        private const val KEY_CHILD = "DATA_CHILD"
        private const val KEY_CONTROL_STATUS = "DATA_SET_CONTROL_STATUS_INT"

        /**
         * 86400 seconds; the weekly constant below is 604800. Caps at or above these are shown as
         * 无限制.
         */
        private const val SECONDS_PER_DAY = 24 * 60 * 60
        private const val SECONDS_PER_WEEK = SECONDS_PER_DAY * 7
    }
}
