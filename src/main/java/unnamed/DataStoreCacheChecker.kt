/*
 * Decides whether cached data has outlived its stored retention period, reading values from the
 * preferences DataStore and writing changes through update actions inside edit blocks.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class DataStoreCacheChecker {
    suspend fun isCacheStale(context: Context): Boolean {
        val preferences: Preferences = context.dataStore.data.first()
        val lastUpdated = preferences[PreferenceKeys2.lastUpdated] ?: -1L
        val durationMillis = preferences[PreferenceKeys2.periodMillis] ?: 0L
        return when {
            // With no stored timestamp (default -1), an edit with a null time is made and the
            // cache counts as fresh.
            lastUpdated < 0L -> {
                saveTimestamp(context, null)
                false
            }
            // A period of -1 turns expiry off. A missing period defaults to 0, so any elapsed
            // millisecond makes the cache stale.
            durationMillis == -1L -> false
            else -> (System.currentTimeMillis() - lastUpdated) > durationMillis
        }
    }

    suspend fun collectData(context: Context) {
        context.dataStore.edit { ResetValueAction()(it) }
    }

    suspend fun saveTimestamp(context: Context, time: Long?) {
        context.dataStore.edit { RetentionPeriodUpdater(time).update(it) }
    }
}
