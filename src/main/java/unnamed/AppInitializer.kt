/*
 * Keeps one process-wide AppInitializer whose init sets up the Hawk storage library. getInstance
 * creates it lazily, and init must run before any other Hawk call.
 */
package unnamed

import android.content.Context
import com.orhanobut.hawk.Hawk

/** Process-wide library set-up, run once from App.onCreate. */
class AppInitializer private constructor(private val context: Context) {

    fun init() {
        Hawk.init(context).build()
    }

    companion object {
        @Volatile
        private var instance: AppInitializer? = null

        @JvmStatic
        fun getInstance(context: Context): AppInitializer =
            instance ?: synchronized(this) {
                // The volatile field is read again under the lock so that two threads cannot both
                // create an instance. The application context is stored so that a passed-in
                // Activity is not held, and the context from any later call is ignored.
                instance ?: AppInitializer(context.applicationContext ?: context).also { instance = it }
            }
    }
}
