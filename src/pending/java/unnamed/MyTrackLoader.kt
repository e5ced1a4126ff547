/*
 * Fetches a page of the user's own map modes using the request's page, limit and sort. The call
 * also applies min and max bounds for the distance and positive-slope filters. It goes through
 * requestWithCache under the key "getMyTrack", and every value of the resulting flow is forwarded
 * to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.content.MapModeObject

class MyTrackLoader(
    private val repository: UserRepository3,
    private val request: ResourcePaginated<MapModeObject>
) {
    suspend fun load(collector: FlowCollector<Any?>) {
        // The search text is always null here. Sort type and direction become null when the
        // request has no sort.
        val networkCall = request.filters
            .let { query ->
                repository.database.getMyMapModes(
                    q = null,
                    page = request.currentPage,
                    limit = request.limit,
                    sort = request.sort?.type?.label,
                    direction = request.sort?.direction?.label,
                    minKm = query.getMinValue(FilterCategory.DISTANCE),
                    maxKm = query.getMaxValue(FilterCategory.DISTANCE),
                    minDeniv = query.getMinValue(FilterCategory.POSITIVE_SLOPE),
                    maxDeniv = query.getMaxValue(FilterCategory.POSITIVE_SLOPE)
                )
            }

        requestWithCache(
            repository,
            networkCall,
            "getMyTrack",
            PagedFetchArgs(request),
            RethrowingFunction(1)
        ).also {
            collector.emitAll(it)
        }
    }
}
