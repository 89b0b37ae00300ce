/*
 * Sends form-encoded requests through one shared OkHttpClient and reports each request to a
 * RequestListener. onStart fires on the calling thread before the call is queued. Then OkHttp's
 * thread delivers either onResponse with the body and HTTP status, or onFailure with FAILURE_CODE,
 * and onFinish follows both.
 */
package unnamed

import android.content.Context

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NetClient private constructor() {

    enum class Method { POST }

    private val client = OkHttpClient()

    /**
     * Sends the params form-encoded; null values are left out.
     */
    fun request(context: Context?, callback: RequestListener, url: String, params: Map<String, String?>, method: Method) {
        val form = FormBody.Builder()
        // Example: a params map of a to "1" and b to null gives the body a=1.
        for ((key, value) in params) {
            if (value != null) {
                form.add(key, value)
            }
        }
        // Called before enqueue, so onStart always precedes any response or failure of this
        // request.
        callback.onStart(context)
        client.newCall(Request.Builder().url(url).method(method.name, form.build()).build()).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.use { it.body()?.string() }
                } catch (e: IOException) {
                    // A body that fails to read is reported as a failure, with FAILURE_CODE in
                    // place of the HTTP status. onResponse is then never called, and onFinish
                    // still runs once.
                    onFailure(call, e)
                    return
                }
                callback.onResponse(body, response.code())
                callback.onFinish()
            }

            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(call, e, FAILURE_CODE)
                callback.onFinish()
            }
        })
    }

    companion object {
        /** The code a failure without an HTTP answer carries. */
        const val FAILURE_CODE = -1

        val instances = NetClient()
    }
}
