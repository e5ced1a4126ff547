/*
 * Suspending producer that fetches one page of the user's activities at the page's current page
 * number and the given size. It passes the response through the presenter's paginated safe-call
 * wrapper and forwards all results to the collector.
 */
package unnamed

import com.jalrilia.training.Session

internal class FetchActivitiesLambda(
    private val presenter: TrainingPresenter,
    private val page: ResourcePaginated<Session>,
    private val pageSize: Int
) : suspend (ValueCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueCollector<Any?>) {
        Logger.shared.log("fetchPaginatedUserActivities ")
        val response = presenter.activitiesApi.fetchUserActivities(
            pageSize, page.currentPage, true, true, true, null, null, null
        )
        val results = presenter.safePaginatedApiCall(
            response,
            "fetchPaginatedUserActivities",
            PaginatedResultHandler(page),
            ActivityResultMapper(1)
        )
        collector.forwardAll(results)
    }
}
