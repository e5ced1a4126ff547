/*
 * Builds a suspend block that fetches one page of a user's tracks. The request supplies the page,
 * the page size, the sort, and the distance and positive-slope filter bounds. The response is then
 * passed, with paginated and track mappers, to pagedResultFlow.
 */
package unnamed

import com.jalrilia.content.MapModeObject

/**
 * Loads one page of a user's tracks and forwards the mapped result.
 */
class UserTrackLoadCoroutine(
    private val userId : Int,
    private val trackRequest: ResourcePaginated<MapModeObject>,
    private val trackRepository: UserRepository3
) {
    /**
     * With no sort, the type and direction go out as null; the second argument is always null;
     * every result is forwarded to the receiving collector.
     */
    val block: suspend ValueCollector.() -> Unit = {
        val filters = this@UserTrackLoadCoroutine.trackRequest.filters
        val repository = this@UserTrackLoadCoroutine.trackRepository
        val request = this@UserTrackLoadCoroutine.trackRequest
        val sort = request.sort
        val response = repository.api.getUserTrack(
            this@UserTrackLoadCoroutine.userId,
            null,
            request.perPage,
            request.page,
            sort?.type?.value,
            sort?.direction?.value,
            FilterValues.lowerBound(filters, FilterType.DISTANCE),
            FilterValues.upperBound(filters, FilterType.DISTANCE),
            FilterValues.lowerBound(filters, FilterType.POSITIVE_SLOPE),
            FilterValues.upperBound(filters, FilterType.POSITIVE_SLOPE)
        )
        val result = pagedResultFlow(
            repository,
            response,
            "getUserTrack",
            PaginatedResponseMapper(request),
            UserTrackMapper()
        )
        forwardAll(this, result)
    }
}
