/*
 * Serializable profile of a child device: identity, install flags, binding status, app counts,
 * build and device details, battery, usage totals, latest position and per-day step and usage
 * lists. Defaults are -1 for id, empty strings, zeros, and ChildDeviceStatus.NOT_BIND.code for
 * deviceStatu. getTodayUsageInfo ensures lastWeekUsageInfo has a first entry before returning it.
 */
package com.belvoria.sharelibrary.bean

import com.google.gson.annotations.SerializedName
import com.belvoria.sharelibrary.enums.ChildDeviceStatus

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class Child : Serializable {
    var id: Long = -1
    var username: String? = null
    var nickname: String =""
    var deviceId: String =""
    /**
     * Gson reads and writes this field under the key Installable with a capital I, while the other
     * fields use their Kotlin names.
     */
    @SerializedName("Installable")
    var installable: Int =0
    var unInstallable: Int =0
    var deviceStatu: Int = ChildDeviceStatus.NOT_BIND.code
    var createTime: String? = null
    var remark: String? = null
    var allAppCount: Int = 0
    var limitAppCount: Int =0
    var disabledAppCount: Int =0
    var availableAppCount: Int =0
    //apk版本，设备品牌，设备型号，安装apk的sdk，安卓系统版本，rom名，romversion
    var appVersionName: String? = null
    var appVersionCode: Int? = null
    var androidVersion: String? = null
    var romVersion: String? = null
    var romName: String? = null
    var deviceModel: String? = null
    var deviceBrand: String? = null
    var sdkCode: String? = null

    var deviceBattery: Int =0
    var thisWeekUseTime: Int? = null
    var todayUseTime: Int? = null

    var latelyPositionLong=0.0  //最近一次的位置
    var latelyPositionLat=0.0  //最近一次的位置
    var latelyPositionUpdateTime:String?=null //最近一次的位置更新时间

    var lastWeekPositionInfo: List<DayPositionInfo>? = null //每天的步数情况
    var lastWeekUsageInfo: List<DayUsageInfo>? = null //每天的时间情况

    constructor(deviceId: String) {
        this.deviceId = deviceId
    }
    constructor()

    fun getTodayUsageInfo(): DayUsageInfo {
        // A null or empty lastWeekUsageInfo becomes a single entry with today's yyyy-MM-dd date
        // and 0, so index 0 below exists.
        if ((lastWeekUsageInfo?.size ?: 0) < 1) {
            val now = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.format(now)
            lastWeekUsageInfo = mutableListOf(DayUsageInfo(date, 0))
        }
        return lastWeekUsageInfo!![0]
    }
}
