package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the answer being handled: set while a callback's onSuccess or onError runs, null
 * otherwise. Answers are {"code":0,"msg":...} on success and a non-zero code on error.
 */
object JsonHelper {
    internal const val PARSE_ERROR = "数据解析失败"

    private val gson = Gson()

    internal var current: JSONObject? = null

    fun <T> parseObject(key: String, cls: Class<T>): T? = toBean(current?.opt(key), cls)

    internal fun <T> toBean(value: Any?, type: Type): T? =
        if (value == null || value == JSONObject.NULL) null
        else gson.fromJson(if (value is String) JSONObject.quote(value) else value.toString(), type)

    internal fun <T> toList(array: JSONArray?, type: Type): MutableList<T>? =
        array?.let { gson.fromJson(it.toString(), TypeToken.getParameterized(MutableList::class.java, type).type) }

    /**
     * Parses the body and hands it to onOk, or the answer's code and msg to onError; a body that
     * is no JSON object gives httpCode and PARSE_ERROR.
     */
    internal fun deliver(response: String?, httpCode: Int, onError: (Int, String) -> Unit, onOk: (JSONObject) -> Unit) {
        // A null, empty or malformed body gives null here, which is reported as PARSE_ERROR with
        // the HTTP code.
        current = try {
            JSONObject(response ?: "")
        } catch (e: JSONException) {
            null
        }
        try {
            val json = current
            // A missing code counts as 1, so only an explicit 0 reaches onOk. Code is non-null
            // whenever json is.
            val code = json?.optInt("code", 1)
            when {
                json == null -> onError(httpCode, PARSE_ERROR)
                code != 0 -> onError(code!!, json.optString("msg"))
                else -> onOk(json)
            }
        } finally {
            // Cleared even when a callback throws, so the helpers read null outside onSuccess and
            // onError.
            current = null
        }
    }
}
