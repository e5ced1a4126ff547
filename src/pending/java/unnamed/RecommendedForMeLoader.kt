/*
 * Fetches recommendations for one sport and one page, then sends the cached request's states to
 * the given collector.
 */
package unnamed

import com.jalrilia.content.MapModeObject
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RecommendedForMeLoader(
    private val viewModel: TrainingRepository,
    private val sport: JalriliaSport,
    private val mapMode: ResourcePaginated<MapModeObject>,
) {

    suspend fun load(collector: FlowCollector<IAsyncState>) {
        // Page and limit come straight from the mapMode passed in, so the caller decides which
        // page is loaded.
        val response = viewModel.mapModeApi.getRecommendations(
            sportType = sport.sportName,
            page = mapMode.currentPage,
            limit = mapMode.limit,
        )

        // emitAll suspends until the cached-request flow completes, passing every state it emits
        // to the collector.
        collector.emitAll(
            BaseRemoteRepository.requestWithCache(
                this.viewModel,
                response,
                "recommendedForMe",
                fetchArgs = PagedFetchArgs(mapMode),
                RecommendedForMeMapper(),
            )
        )
    }
}
