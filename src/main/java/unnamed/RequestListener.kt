package unnamed

import android.content.Context

import okhttp3.Call

/**
 * What NetClient tells about one request: onStart on the calling thread, then onResponse or
 * onFailure and onFinish on OkHttp's thread.
 */
interface RequestListener {
    fun onStart(context: Context?)

    /**
     * response is null when the answer has no body; code is the HTTP status, or
     * NetClient.FAILURE_CODE for failures.
     */
    fun onResponse(response: String?, code: Int)

    fun onFailure(call: Call, e: Exception, code: Int)

    fun onFinish()
}
