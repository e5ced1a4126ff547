/*
 * Fetches one page of activities for the page in sessionState.currentPage. The response of
 * repository.sessionState.getMyActivities is mapped through requestMappedDefaults with an
 * ActivityPageMapper, and the flow is handed to f99.j with the collector.
 */
package unnamed

import com.jalrilia.training.Session
import kotlinx.coroutines.flow.FlowCollector

class SessionPageFetchLambda(
    val repository: TrainingPresenter,
    val sessionState: ResourcePaginated<Session>,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        AppLogger.Logger2.log("fetchPaginatedMyActivities ")
        val activitiesSource = repository.sessionState
        val page = sessionState.currentPage
        val response = activitiesSource.getMyActivities(page, true, true, true, null, null, null)
        val flow = repository.requestMappedDefaults(
            response,
            "fetchPaginatedMyActivities",
            PagedFetchArgs(sessionState),
            ActivityPageMapper(2),
            16
        )
        f99.j(collector, flow)
    }
}
