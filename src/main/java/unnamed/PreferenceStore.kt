package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's own SharedPreferences file, opened at start-up. */
object PreferenceStore {
    /**
     * init must run before any read, or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences("rwenparent", Context.MODE_PRIVATE)
    }
}
