package unnamed

import com.orhanobut.hawk.Hawk

/**
 * Remembers the last account's user name after its session is gone, for the login screen.
 */
object SessionTracker {
    private const val KEY_USER_NAME = "last_user_name"

    fun setUserName(userName: String?) {
        Hawk.put(KEY_USER_NAME, userName)
    }

    /**
     * Null when no name has been saved.
     */
    fun getUserName(): String? = Hawk.get(KEY_USER_NAME)
}
