package io.fenteno.storage

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The SDK's small settings, kept in the app's shared preferences: the user's ids, the app version
 * seen last, the install date, the events to track and the last subscription refresh.
 */
internal class PLYStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("io.fenteno.storage", Context.MODE_PRIVATE)

    var vendorUserId: String?
        get() = preferences.getString("vendor_user_id", null)
        set(value) = preferences.edit().putString("vendor_user_id", value).apply()

    /**
     * Made once, kept until the storage is cleared.
     */
    val anonymousUserId: String
        get() = synchronized(preferences) {
            preferences.getString("anonymous_user_id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("anonymous_user_id", it).apply() }
        }

    var clientVersionCode: Long
        get() = preferences.getLong("client_version_code", -1)
        set(value) = preferences.edit().putLong("client_version_code", value).apply()

    var appInstalledAt: String?
        get() = preferences.getString("app_installed_at", null)
        set(value) = preferences.edit().putString("app_installed_at", value).apply()

    val trackedEvents: Set<String>
        get() = preferences.getStringSet("tracked_events", emptySet()) ?: emptySet()

    val lastCallSubscription: String?
        get() = preferences.getString("last_call_subscription", null)

    val hasPurchased: Boolean
        get() = preferences.getBoolean("has_purchased", false)

    fun saveTrackedEvents(events: List<String>) = preferences.edit().putStringSet("tracked_events", events.toSet()).apply()

    fun setLastCallSubscription(date: String?) = preferences.edit().putString("last_call_subscription", date).apply()

    fun setHasPurchased(purchased: Boolean) = preferences.edit().putBoolean("has_purchased", purchased).apply()

    fun clear() = preferences.edit().clear().apply()
}
