/*
 * Suspend lambda that runs a map-mode search and forwards the repository's result flow to the
 * collector. It reads the sport code and the paging and sort settings from its arguments, and
 * takes min and max bounds for distance and positive slope from the selected filters. It passes
 * all of these and the query to the API's search, then hands that call to the repository's cached
 * request under the "search" key before emitting everything that request yields.
 */
package unnamed

import com.jalrilia.content.MapModeObject
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class MapSearchLambda(
    private val viewModel: TrainingRepository,
    private val query: String?,
    private val sport: JalriliaSport,
    private val mapParams: ResourcePaginated<MapModeObject>
) : suspend (FlowCollector<Resource<PaginatedModel<MapModeObject>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<PaginatedModel<MapModeObject>>>) {
        val selections = this.mapParams.filters
        val repository: TrainingRepository = this.viewModel
        val api: TrainingFeign = this.viewModel.api
        val sportCode: String = this.sport.sportCode
        val limit = this.mapParams.limit
        val currentPage = this.mapParams.currentPage
        val sort = this.mapParams.sort
        // A null sort leaves both the sort type and the direction null, and they are passed to the
        // API that way.
        val sortType = sort?.type?.label
        val sortDirection = sort?.direction?.label
        val distanceCategory = FilterCategory.DISTANCE
        // Each bound is looked up from the same selections by filter category, so distance and
        // slope each get their own min and max.
        val distanceMin = getMinValue(selections, distanceCategory)
        val distanceMax = getMaxValue(selections, distanceCategory)
        val slopeCategory = FilterCategory.POSITIVE_SLOPE
        val slopeMin = getMinValue(selections, slopeCategory)
        val slopeMax = getMaxValue(selections, slopeCategory)
        val mapModes = api.searchMapModes(
            query,
            sportCode,
            limit,
            currentPage,
            sortType,
            sortDirection,
            distanceMin,
            distanceMax,
            slopeMin,
            slopeMax
        )
        val result = repository.requestWithCache(
            mapModes,
            "search",
            PagedFetchArgs(this.mapParams),
            ResponseTransform<Any?, Any?>(1)
        )
        // emitAll suspends until the cached result flow completes, so this lambda finishes only
        // when that flow does.
        collector.emitAll(result)
    }
}
