package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The id this installation of the app goes by with the backend (device registration, sign-in):
 * made once, at the first request, and kept in the app's preferences.
 */
class SessionProvider2(
    val context: Context,
    private val preferences: SharedPreferences,
) {
    @Synchronized
    fun getDeviceId(): String {
        preferences.getString(DEVICE_ID_KEY, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preferences.edit().putString(DEVICE_ID_KEY, id).apply()
        return id
    }

    private companion object {
        const val DEVICE_ID_KEY = "com.jalrilia.DEVICE_ID"
    }
}
