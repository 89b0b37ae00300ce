package com.belvoria.rwenparent

import com.belvoria.sharelibrary.bean.TimeFrame
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time frame's shown times and day names (rows and conflict prompt of the app control and time frame screens). */
class TimeFrameTest {
    /**
     * Only the days matter here. 1 is Monday and 7 is Sunday, in any order; for example days(7, 2)
     * gives "周二 周日 ".
     */
    private fun days(vararg d: Int) = TimeFrame(0, 0, 1, 0, d.toMutableSet()).dayChineseNameListStr

    @Test
    fun timesShowHalfDayAndPaddedTwentyFourHourClock() {
        // 12:30 still shows 上午, and 13:00 shows 下午.
        assertEquals(listOf("上午 09:05", "上午 12:30", "下午 13:00"),
            listOf(TimeFrame(9, 5, 12, 30).startTimeChinese, TimeFrame(9, 5, 12, 30).endTimeChinese, TimeFrame(13, 0, 14, 0).startTimeChinese))
    }

    @Test
    fun daysCollapseToEveryDayWorkdaysAndWeekend() {
        assertEquals(listOf("每天 ", "工作日 周六 ", "周一 周三 周末 ", "周二 周日 ", ""),
            listOf(days(1, 2, 3, 4, 5, 6, 7), days(6, 1, 2, 3, 4, 5), days(1, 3, 6, 7), days(7, 2), days()))
    }
}
