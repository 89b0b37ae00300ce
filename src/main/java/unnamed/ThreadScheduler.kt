package unnamed

import android.os.Handler
import android.os.Looper

class ThreadScheduler private constructor() {

    /**
     * Runs the runnable on the main thread after delayMillis; zero or negative runs it next.
     */
    fun post(runnable: Runnable, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, maxOf(delayMillis, 0L))
    }

    companion object {
        val instance = ThreadScheduler()
    }
}
