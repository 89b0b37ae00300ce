package unnamed

import com.belvoria.sharelibrary.net.bean.ResponseResult
import com.google.gson.JsonParseException

import java.lang.reflect.ParameterizedType

import okhttp3.Call

/**
 * A callback for answers carrying "model" and/or "list" of T. T is read from the subclass's
 * generic superclass, so subclass it with a concrete T (object : ObjectCallback<Child>() {...}).
 */
abstract class ObjectCallback<T> : DelayedNetCallback(false, 0) {

    abstract fun onSuccess(result: ResponseResult<T>)

    abstract fun onError(code: Int, errorStr: String)

    @Suppress("UNCHECKED_CAST")
    override fun onDeliveredResponse(response: String?, code: Int) {
        JsonHelper.deliver(response, code, ::onError) { json ->
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            val result = try {
                ResponseResult(
                    0, json.optString("msg"),
                    JsonHelper.toBean<T>(json.opt("model"), type) as T,
                    JsonHelper.toList<T>(json.optJSONArray("list"), type) ?: mutableListOf()
                )
            } catch (e: JsonParseException) {
                // Bad model or list data reports PARSE_ERROR with the HTTP code.
                onError(code, JsonHelper.PARSE_ERROR)
                return@deliver
            }
            // Outside the try, so an exception thrown in onSuccess is not reported as a parse
            // error.
            onSuccess(result)
        }
    }

    override fun onDeliveredFailure(call: Call, e: Exception, code: Int) {
        onError(code, JsonCallback.NETWORK_ERROR)
    }

    override fun onDelivered() {
    }
}
