/*
 * Models a daily time window from a start hour and minute to an end hour and minute, plus the
 * weekdays it applies to, and renders it as Chinese text. Constructors store the times and derive
 * am/pm strings from them, while getStartTimePoint and getEndTimePoint turn the times into minutes
 * since midnight. The text properties are recomputed from the current fields on every read. copyBy
 * takes the times and the weekday set from another frame but leaves startFormat, endFormat and
 * weekNumber unchanged.
 */
package com.belvoria.sharelibrary.bean

import java.io.Serializable

/**
 * @Desc 默认 am
 */
class TimeFrame : Serializable {

    /**
     * 开始时
     */
    var startHour = 0

    /**
     * 开始分
     */
    var startMinute = 0

    /**
     * 结束时
     */
    var endHour = 0

    /**
     * 结束分
     */
    var endMinute = 0

    /**
     * 开始的时间点  am pm
     */
    var startFormat = "am"

    /**
     *结束的时间点
     */
    var endFormat = "am"

    /**
     * 单前选中的星期
     */
    var weekNumber = 0

    /**
     * 星期数列表
     */
    var weekNumberList: MutableSet<Int>? = null

    /**
     * 复制
     */
    fun copyBy(timeFrame: TimeFrame) {
        startHour = timeFrame.startHour
        startMinute = timeFrame.startMinute
        endHour = timeFrame.endHour
        endMinute = timeFrame.endMinute
        // Assigns the same set instance instead of copying it, so later edits to either frame's
        // set show in both.
        weekNumberList = timeFrame.weekNumberList
    }

    constructor()

    constructor(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute


        // Hours are kept in 24-hour form; for example, startHour 14 gives pm and 9 gives am.
        if (startHour > 12) {
            this.startFormat = "pm"
        } else {
            this.startFormat = "am"
        }

        if (endHour > 12) {
            this.endFormat = "pm"
        } else {
            this.endFormat = "am"
        }

        // Starts with an empty weekday set, so dayChineseNameList returns an empty list until days
        // are added.
        this.weekNumberList = mutableSetOf()

    }

    constructor(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        weekNumberList: MutableSet<Int>
    ) {
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute


        if (startHour > 12) {
            this.startFormat = "pm"
        } else {
            this.startFormat = "am"
        }

        if (endHour > 12) {
            this.endFormat = "pm"
        } else {
            this.endFormat = "am"
        }
        // Keeps the caller's set itself, so later changes to that set affect this frame.
        this.weekNumberList = weekNumberList

    }

    /**
     * Minutes since midnight; for example, 8:30 gives 8*60+30 = 510.
     */
    fun getStartTimePoint() = startHour * 60 + startMinute

    fun getEndTimePoint() = endHour * 60 + endMinute

    /**
     * Uses the same above-12 rule as startFormat, but it reads startHour on every call, so it
     * follows later edits to startHour.
     */
    val startFormatChinese: String
        get() {
            return if (startHour > 12) {
                "下午"
            } else {
                "上午"
            }
        }

    val endFormatChinese: String
        get() {
            return if (endHour > 12) {
                "下午"
            } else {
                "上午"
            }
        }


    val startTimeChinese: String
        get() {
            // The hour is printed as stored, not converted to 12-hour form; for example, 14:05
            // gives "下午 14:05".
            return "${startFormatChinese} ${getTimeStr(startHour)}:${getTimeStr(startMinute)}"
        }

    val endTimeChinese: String
        get() {
            return "${endFormatChinese} ${getTimeStr(endHour)}:${getTimeStr(endMinute)}"
        }

    /**
     * Days are numbered 1 to 7, labelled 周一 through 周日. If all seven are present, the result is
     * the single entry "每天". Otherwise 1 to 5 together collapse to "工作日" or are listed one by one,
     * and then 6 and 7 together collapse to "周末" or are listed one by one. For example,
     * {1,2,3,4,5,6} gives ["工作日", "周六"], while a null or empty set gives an empty list.
     */
    val dayChineseNameList: MutableList<String>
        get() {
            val chineseNameList = mutableListOf<String>()

            if (weekNumberList != null && weekNumberList!!.isNotEmpty()) {

                val tempWeekNumberList = weekNumberList!!

                //每天 1,2,3,4,5,6,7

                if (tempWeekNumberList.contains(1) && tempWeekNumberList.contains(2) && tempWeekNumberList.contains(
                        3
                    )
                    && tempWeekNumberList.contains(4) && tempWeekNumberList.contains(5) && tempWeekNumberList.contains(
                        6
                    ) && tempWeekNumberList.contains(7)
                ) {
                    chineseNameList.add("每天")
                } else {
                    //工作日
                    if (tempWeekNumberList.contains(1) && tempWeekNumberList.contains(2) && tempWeekNumberList.contains(
                            3
                        )
                        && tempWeekNumberList.contains(4) && tempWeekNumberList.contains(5)
                    ) {
                        chineseNameList.add("工作日")
                    } else {
                        if (tempWeekNumberList.contains(1)) {
                            chineseNameList.add("周一")
                        }

                        if (tempWeekNumberList.contains(2)) {
                            chineseNameList.add("周二")
                        }
                        if (tempWeekNumberList.contains(3)) {
                            chineseNameList.add("周三")
                        }

                        if (tempWeekNumberList.contains(4)) {
                            chineseNameList.add("周四")
                        }
                        if (tempWeekNumberList.contains(5)) {
                            chineseNameList.add("周五")
                        }
                    }

                    //周末
                    if (tempWeekNumberList.contains(6) && tempWeekNumberList.contains(7)) {
                        chineseNameList.add("周末")
                    } else {

                        if (tempWeekNumberList.contains(6)) {
                            chineseNameList.add("周六")
                        }

                        if (tempWeekNumberList.contains(7)) {
                            chineseNameList.add("周日")
                        }
                    }
                }
            }

            return chineseNameList
        }

    val dayChineseNameListStr: String
        get() {
            // Every name is followed by a space, so the result ends with one, as in "工作日 周六 "; an
            // empty list gives an empty string.
            var str = ""
            val dayChineseNameList = this.dayChineseNameList
            for (item in dayChineseNameList) {
                str += "$item "
            }
            return str
        }

    /**
     * Zero-pads values below 10; for example, 5 gives "05" and 12 gives "12".
     */
    fun getTimeStr(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            time.toString()
        }
    }

}
