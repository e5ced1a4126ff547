/*
 * Loads one page of a user's playlists as a suspend function that a flow builder can run with its
 * collector. It sends the request's paging, sort and filter values to the playlist service. It
 * hands the reply to requestMappedDefaults with a NextPageSource built from the same request, then
 * forwards every value of the resulting flow to the collector.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchPaginatedPlaylists(
    val serviceHolder: PlaylistDataSource,
    val userId: Int,
    val sport: JalriliaSport?,
    val content: JalriliaContent?,
    val request: ResourcePaginated<PlaylistObject>
) : suspend (FlowCollector<ResourcePaginated<PlaylistObject>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<ResourcePaginated<PlaylistObject>>) {
        val resourceFilters = request.filters

        // Null sport, content or sort parts pass on as null arguments, and each filter range is
        // read per category as separate min and max values.
        val playlistResponse = serviceHolder.playlistService.getUserPlaylists(
            userId = userId,
            sport = sport?.apiName,
            trainingMode = content?.key,
            limit = request.limit,
            page = request.currentPage,
            sortType = request.sort?.type?.label,
            sortDirection = request.sort?.direction?.label,
            minDuration = resourceFilters.getMinValue(FilterCategory.DURATION),
            maxDuration = resourceFilters.getMaxValue(FilterCategory.DURATION),
            minDistance = resourceFilters.getMinValue(FilterCategory.DISTANCE),
            maxDistance = resourceFilters.getMaxValue(FilterCategory.DISTANCE),
            minPositiveSlope = resourceFilters.getMinValue(FilterCategory.POSITIVE_SLOPE),
            maxPositiveSlope = resourceFilters.getMaxValue(FilterCategory.POSITIVE_SLOPE)
        )

        // The answer fills the request's page, under this request name.
        val callResponse = serviceHolder.requestMappedDefaults(
            playlistResponse,
            "fetchPaginatedUserPlaylists",
            NextPageSource(request),
        )

        // emitAll suspends until the mapped flow completes, so invoke returns only after the whole
        // response has been forwarded.
        emitter.emitAll(callResponse)
    }
}
