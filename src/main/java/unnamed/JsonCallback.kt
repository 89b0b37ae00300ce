package unnamed

import okhttp3.Call

import org.json.JSONObject

/**
 * A callback for answers of plain top-level keys. The helpers read the answer being handled, so
 * call them from onSuccess or onError.
 */
abstract class JsonCallback : DelayedNetCallback(false, 0) {

    abstract fun onSuccess(jsonObject: JSONObject)

    abstract fun onError(code: Int, errorStr: String)

    override fun onDeliveredResponse(response: String?, code: Int) {
        JsonHelper.deliver(response, code, ::onError, ::onSuccess)
    }

    override fun onDeliveredFailure(call: Call, e: Exception, code: Int) {
        onError(code, NETWORK_ERROR)
    }

    override fun onDelivered() {
    }

    /**
     * Null outside a callback, and when the key is missing or not an array.
     */
    fun <T> getList(key: String, cls: Class<T>): MutableList<T>? = JsonHelper.toList(JsonHelper.current?.optJSONArray(key), cls)

    /**
     * Never null: empty outside a callback or when msg is missing.
     */
    fun getMessage(): String = JsonHelper.current?.optString("msg") ?: ""

    fun getDataString(key: String): String? = getResponseValue(key)

    /**
     * A JSON null reads as Kotlin null, not the text "null"; numbers and objects come back as
     * their JSON text.
     */
    fun getResponseValue(key: String): String? = JsonHelper.current?.opt(key)?.takeIf { it != JSONObject.NULL }?.toString()

    companion object {
        const val NETWORK_ERROR = "网络连接失败，请检查网络"
    }
}
