package unnamed

import android.content.Context
import android.os.SystemClock

/** Tells a repeated tap within a second of the last one, so it can be ignored. */
object ClickThrottle {
    private const val INTERVAL_MS = 1000L
    /**
     * Starts one interval back, so the very first tap is never fast.
     */
    private var lastClick = -INTERVAL_MS

    @JvmStatic
    fun isFastClick(@Suppress("UNUSED_PARAMETER") context: Context): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < INTERVAL_MS
        // This is updated even on fast taps, so taps at 0, 600 and 1200 ms all count as fast
        // except the first. One clock is shared by every caller.
        lastClick = now
        return fast
    }
}
