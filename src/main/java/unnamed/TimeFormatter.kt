package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Durations given in seconds, and the server's compact time stamps (yyyyMMddHHmmss). */
object TimeFormatter {
    /** 3700 -> "1小时1分钟", 600 -> "10分钟", 45 -> "45秒". */
    @JvmStatic
    fun format(seconds: Int): String {
        val hours = seconds / 3600
        // Leftover seconds are dropped once there is a minute: 59 gives 59秒, 60 gives 1分钟, 3660
        // gives 1小时1分钟.
        val minutes = seconds % 3600 / 60
        return when {
            hours > 0 -> "${hours}小时${minutes}分钟"
            minutes > 0 -> "${minutes}分钟"
            else -> "${seconds}秒"
        }
    }

    /** Null when the text is empty or not a compact time stamp. */
    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            // SimpleDateFormat holds state, so one is made per call. It is lenient by default, so
            // a month of 13 rolls into the next year instead of failing.
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun format(date: Date?): String =
        if (date == null) "" else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
}
