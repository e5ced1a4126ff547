package io.fenteno.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app sessions the SDK counted and the facts of the user's subscriptions that its attributes
 * read.
 */
internal class PLYSessionStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("io.fenteno.session", Context.MODE_PRIVATE)

    @Volatile
    var activeSubscriptions: SubscriptionSessionFacts? = null
        private set

    @Volatile
    var expiredSubscriptions: SubscriptionSessionFacts? = null
        private set

    var numberOfAppSessions: Int
        get() = preferences.getInt("number_of_app_sessions", 0)
        set(value) = preferences.edit().putInt("number_of_app_sessions", value).apply()

    var lastAppSessionAt: String?
        get() = preferences.getString("last_app_session_at", null)
        set(value) = preferences.edit().putString("last_app_session_at", value).apply()

    fun updateActiveSubscriptions(facts: SubscriptionSessionFacts) {
        activeSubscriptions = facts
    }

    fun updateExpiredSubscriptions(facts: SubscriptionSessionFacts) {
        expiredSubscriptions = facts
    }

    fun clear() {
        activeSubscriptions = null
        expiredSubscriptions = null
        preferences.edit().clear().apply()
    }
}
