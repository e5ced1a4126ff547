/*
 * Loads the Rewind summary for the chosen year. A summary already in the data store is emitted and
 * published to rewindState with no network call. Otherwise the API result is mapped and collected
 * through TransformingCollector with onEmit, which publishes each value and saves it under the
 * saved-at key.
 */
package unnamed

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

suspend fun RewindSyncCoroutine(
    repository: HeartRateRepository,
    collector: FlowCollector<Any?>
) {
    val calendar = Calendar.getInstance()
    var year = calendar[Calendar.YEAR]
    // Both calendars carry the current time of day, and the second is created later, so all of
    // January 31 still compares as before or equal.
    val calendarInstance = Calendar.getInstance()
    calendarInstance[Calendar.MONTH] = Calendar.JANUARY
    calendarInstance[Calendar.DAY_OF_MONTH] = 31
    calendarInstance[Calendar.YEAR] = year
    // Up to January 31st the previous year is used
    if (calendar.before(calendarInstance)
        || calendar == calendarInstance
    ) {
        year -= 1
    }
    val store = repository.rewindStore
    val rewindKey = RewindPreferenceKeys.REWIND
    val flowValue = PreferenceValueFlow(
        store.context.dataStore.data,
        rewindKey,
        RewindYearSelector(year, 0),
        store
    )
    // A cached summary ends the call here, so the remote fetch runs only when the store has none.
    val localResultFlow = FlowUtils.first(flowValue) as RewindSummary?
    if (localResultFlow != null) {
        collector.emit(localResultFlow)
        repository.rewindState.update(LoadState.of(localResultFlow))
        AppLogger.Logger2.debug("getMyRewind emit local")
        return
    }
    val updatingWorkoutStatsFlow = repository.api.fetchRewind(year)
    val context = "getMyRewind"
    val safeConfiguration = repository.toResultFlow(
        updatingWorkoutStatsFlow,
        context,
        mapper = RewindMapper()
    )
    val onEmit: suspend (RewindSummary) -> Unit = { value ->
        repository.rewindState.update(LoadState.of(value))
        repository.rewindStore.save(
            RewindPreferenceKeys.REWIND,
            RewindPreferenceKeys.REWIND_SAVED_AT,
            value
        )
    }
    FlowUtils.ensureActive(collector)
    val collectorAdapter = TransformingCollector(collector, onEmit)
    safeConfiguration.collect(collectorAdapter)
    AppLogger.Logger2.debug("getMyRewind emit remote")
}
