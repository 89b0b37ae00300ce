/*
 * Serializable holder for one app's identity, launcher details, usage totals, limits, time frames
 * and per-day and per-hour usage lists. The icon is transient, so serialization leaves it out.
 * getTodayUsageInfo makes sure lastWeekUsageInfo has a first entry before reading it.
 */
package com.belvoria.sharelibrary.bean

import android.graphics.Bitmap

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @description 应用的使用信息  ，里面包含时间段限制 使用时长
 */

class AppInfo : Serializable {

    var id: Int = -1
    lateinit var packageName: String //应用的包名
    lateinit var appName: String //应用的名字
    var launcherLable: String? = null
    var launcherLableList: String? = null
    var launcherClassName: String? = null
    var launcherClassNameList: String? = null
    @Transient var icon: Bitmap? = null //图片

    var thisWeekUseTime: Int? = null  //本周使用的总时间
    var todayUseTime: Int? = null   //今天使用的时间
    var limitUseTimeWeek: Int? = null  //周限制时间
    var limitUseTimeDay: Int? = null  //一天限制时间
    var lastUseTime: Long = 0L      //最后一次使用时间

    var appTimeFrame: List<TimeFrame>? = null //每天的时间限制   默认为 null

    var lastWeekUsageInfo: List<DayUsageInfo>? = null  //上一周的信息  首项为今天

    var controlStatus: Int? = null  // 当前控制状态
    var appUsageInfoHourList: List<AppUsageInfoHour>? = null  //每小时的使用时间统计

    /**
     * @param appName     应用的名字
     * @param packageName 应用的包名
     */
    constructor(appName: String, packageName: String) : this(packageName) {
        // Runs after the packageName constructor; with the one-argument or empty constructor
        // appName stays unset and reading it throws.
        this.appName = appName
    }

    /**
     * @param packageName 应用的包名
     */
    constructor(packageName: String) {
        this.packageName = packageName
    }


    constructor()

    var USETIME: Int = 0  //总使用时间

    fun getTodayUsageInfo(): DayUsageInfo {
        // A null or empty list is replaced by one entry with today's yyyy-MM-dd date and 0, so
        // index 0 below exists; a list of 3 entries is left as is and its first is returned.
        if ((lastWeekUsageInfo?.size ?: 0) < 1) {
            val now = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.format(now)
            lastWeekUsageInfo = mutableListOf(DayUsageInfo(date, 0))
        }
        return lastWeekUsageInfo!![0]
    }
}
