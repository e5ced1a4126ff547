package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Fetches the activities of [month] for [sport] and emits the resulting flow into [collector].
 */
suspend fun TrainingPresenter.fetchActivitiesPerMonth(
    collector: FlowCollector<PagedApiResult<ActivityInfo>>,
    month: String,
    sport: JalriliaSport?
) {
    // A null sport is sent as an empty id, so the fetch is never skipped for a missing sport.
    val response = sessionState.fetch(month, sport?.id ?: "")
    val pagedFlow = requestWithDefaults(response, "fetchMyActivitiesPerMonth", transform = ActivityResultMapper(1))
    // Suspends until the paged flow completes, forwarding each page to the collector in order.
    collector.emitAll(pagedFlow)
}
