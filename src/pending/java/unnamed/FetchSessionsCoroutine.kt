/*
 * Emits one page of sessions for a content type: it builds the request, then forwards every value
 * from the cached request flow, which gets the current paginated state and a mapper.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.training.TrainingDetailsModel

suspend fun FlowCollector<Any?>.fetchSessions(
    dataSource: DataSource,
    page: Int,
    contentType: ContentType,
    sessionsState: ResourcePaginated<TrainingDetailsModel>,
) {
    // Requests a page of 15 suspended sessions of the given content type.
    val response = dataSource.sessionState.request(15, null, page, null, contentType.sessionKey, null)
    emitAll(
        dataSource.requestWithCache(
            response,
            "fetchPaginatedSuspendedSessions",
            PagedFetchArgs(sessionsState),
            ResponseMapper(1)
        )
    )
}
