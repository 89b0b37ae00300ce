package unnamed

import android.os.Handler
import android.os.Looper

class ThreadScheduler private constructor() {

    /**
     * Runs the runnable on the main thread after delayMillis.
     */
    fun post(runnable: Runnable, delayMillis: Long) {
        // Callable from any thread, since every Handler made here posts to the main looper.
        Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
    }

    companion object {
        val instance = ThreadScheduler()
    }
}
