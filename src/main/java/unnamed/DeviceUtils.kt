/*
 * Identifies the device by its ANDROID_ID when that can be read, and otherwise by a random UUID
 * that Hawk stores under KEY_UNIQUE_ID and returns on later calls.
 */
package unnamed

import android.content.Context
import android.provider.Settings

import com.orhanobut.hawk.Hawk

import java.util.UUID

object DeviceUtils {
    private const val KEY_UNIQUE_ID = "device_unique_id"

    /**
     * ANDROID_ID, or where there is none a UUID made once and kept.
     */
    fun getUniqueId(context: Context?): String {
        val androidId = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        // A null context, a null ID and an empty ID all fall through to the stored UUID.
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        return Hawk.get<String>(KEY_UNIQUE_ID) ?: UUID.randomUUID().toString().also { Hawk.put(KEY_UNIQUE_ID, it) }
    }
}
