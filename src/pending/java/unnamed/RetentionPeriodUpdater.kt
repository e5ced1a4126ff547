package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

class RetentionPeriodUpdater(
    private val requestedPeriod: Long?
) {
    suspend fun update(editor: CorruptionResult) {
        // The timestamp is refreshed on every update, even when the period stays the same.
        editor[ReminderState.lastUpdated] = System.currentTimeMillis()

        // Without a requested period, step to the next longer one; after 30 days, -1
        val finalPeriod = requestedPeriod ?: when (editor[ReminderState.retentionPeriod]) {
            7.days.inWholeMilliseconds -> 14.days.inWholeMilliseconds
            14.days.inWholeMilliseconds -> 30.days.inWholeMilliseconds
            30.days.inWholeMilliseconds -> (-1).milliseconds.inWholeMilliseconds
            else -> 7.days.inWholeMilliseconds
        }

        editor[ReminderState.retentionPeriod] = finalPeriod
    }
}
