package unnamed

import android.content.Context
import android.content.Intent

import com.belvoria.rwenparent.bean.GroupVip
import com.belvoria.rwenparent.bean.User
import com.orhanobut.hawk.Hawk

/**
 * The logged-in account, kept with Hawk so it survives restarts. Logged in = a token is stored.
 */
object UserSession {
    private const val KEY_TOKEN = "session_token"
    private const val KEY_USER = "session_user"
    private const val KEY_VIP = "session_vip"

    val user: User? get() = Hawk.get(KEY_USER)

    /** The tier; free when none is stored. */
    val vip: GroupVip get() = Hawk.get(KEY_VIP) ?: GroupVip.getDefaultFree()

    /** The tier's end date as the server wrote it. */
    val vipYDHM: String get() = user?.end_date ?: ""

    fun token(): String? = Hawk.get(KEY_TOKEN)

    /**
     * An empty stored token counts as logged out, just as a missing one does.
     */
    fun isLoggedIn() = !token().isNullOrEmpty()

    /**
     * Stores the session after a login or a paid order; a null vip means the free tier.
     */
    fun updateVip(token: String?, user: User, vip: GroupVip?, endDate: String) {
        // The end date is written into the user before it is stored, so vipYDHM reads it back from
        // there.
        user.end_date = endDate
        Hawk.put(KEY_TOKEN, token)
        Hawk.put(KEY_USER, user)
        Hawk.put(KEY_VIP, vip ?: GroupVip.getDefaultFree())
    }

    fun clear() {
        Hawk.delete(KEY_TOKEN)
        Hawk.delete(KEY_USER)
        Hawk.delete(KEY_VIP)
        // The cached child data is dropped along with the session.
        LocalChildCache.clear()
    }

    /**
     * Clears the session and restarts the app at its launcher screen.
     */
    fun logout(context: Context) {
        clear()
        // With no launch intent, the session is still cleared but the app does not restart.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK only works together with NEW_TASK. NEW_TASK is also needed when the context
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
