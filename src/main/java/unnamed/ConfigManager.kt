package unnamed

import android.content.Context

/**
 * The app's settings: where the backend lives. A run points them elsewhere with the system
 * properties below (read by init) or by setting them.
 */
object ConfigManager {
    const val DEFAULT_API_BASE_URL = "https://api.example/app/fangchenmi/submit_api.ashx"
    const val DEFAULT_CAPTCHA_HOST = "http://api.parent-service.example"
    const val API_BASE_URL_PROPERTY = "rwenparent.apiBaseUrl"
    const val CAPTCHA_HOST_PROPERTY = "rwenparent.captchaHost"

    /** The endpoint every request goes to, plus "?action=...". */
    var apiBaseUrl = DEFAULT_API_BASE_URL

    /** The origin the captcha picture path (verify_src) is appended to. */
    var captchaHost = DEFAULT_CAPTCHA_HOST

    fun init(context: Context) {
        // This overwrites any value assigned before init, so set the properties before it runs or
        // assign after it. The context is not read.
        apiBaseUrl = System.getProperty(API_BASE_URL_PROPERTY, DEFAULT_API_BASE_URL)
        captchaHost = System.getProperty(CAPTCHA_HOST_PROPERTY, DEFAULT_CAPTCHA_HOST)
    }
}
