package com.belvoria.sharelibrary.bean

import java.io.Serializable

/**
 * @param date      日期
 * @param totalSteps    当天的步数
 */
class DayPositionInfo(var date: String, var totalSteps: Int) : Serializable {

}
