package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Keys of the app's preferences data store (Context.dataStore) that time its cached data: when it
 * was last updated, and how long it stays fresh (-1: never goes stale).
 */
object PreferenceKeys2 {
    val lastUpdated = longPreferencesKey("last_updated")
    val periodMillis = longPreferencesKey("period_millis")
}
