/*
 * Serializable record of one day's total usage under a date string, with an optional per-hour map.
 */
package com.belvoria.sharelibrary.bean

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class DayUsageInfo(
    var date: String,
    var totalTime: Int
) : Serializable {
    /**
     * 每个小时具体的使用情况 key-小时  value-使用时长
     */
    var everyHourUsageInfo: Map<String, Int>? = null


    fun isToday(): Boolean {
        // Equality is on strings, so date must use this same yyyy-MM-dd form.
        val dformat =  SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dformat.format(Date())
        return date == currentDate
    }

}
