/*
 * Stamps the current time into a preferences editor, then stores either the requested retention
 * period or the next step of a fixed cycle.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

class RetentionPeriodUpdater(
    private val requestedPeriod: Long?
) {
    suspend fun update(editor: MutablePreferences) {
        editor[PreferenceKeys2.lastUpdated] = System.currentTimeMillis()

        // Without a requested period, step to the next longer one; after 30 days, -1
        val finalPeriod = requestedPeriod ?: when (editor[PreferenceKeys2.periodMillis]) {
            7.days.inWholeMilliseconds -> 14.days.inWholeMilliseconds
            14.days.inWholeMilliseconds -> 30.days.inWholeMilliseconds
            // -1 milliseconds converts to -1, so the value after 30 days is -1; a stored -1 then
            // falls to else and restarts at 7 days.
            30.days.inWholeMilliseconds -> (-1).milliseconds.inWholeMilliseconds
            else -> 7.days.inWholeMilliseconds
        }

        editor[PreferenceKeys2.periodMillis] = finalPeriod
    }
}
