package unnamed

import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

class FetchPaginatedPlaylists(
    val serviceHolder: PlaylistDataSource,
    val userId: Int,
    val sport: JalriliaSport?,
    val content: JalriliaContent?,
    val request: ResourcePaginated<PlaylistObject>
) {
    suspend operator fun invoke(emitter: FlowCollector<PaginatedSaveable<PlaylistObject>>) {
        val resourceFilters = request.filters

        // Sport, content type and sort are optional; a null one is passed through as null rather
        // than replaced by a default.
        val playlistResponse = serviceHolder.playlistService.getUserPlaylists(
            userId = userId,
            isSystem = null,
            sportIds = sport?.id,
            contentTypes = content?.id,
            perPage = request.limit,
            page = request.currentPage,
            sortField = request.sort?.type?.label,
            sortType = request.sort?.direction?.label,
            approxDurationMin = resourceFilters.getMinValue(FilterCategory.DURATION),
            approxDurationMax = resourceFilters.getMaxValue(FilterCategory.DURATION),
            approxDistanceMin = resourceFilters.getMinValue(FilterCategory.DISTANCE),
            approxDistanceMax = resourceFilters.getMaxValue(FilterCategory.DISTANCE),
            approxClimbMin = resourceFilters.getMinValue(FilterCategory.POSITIVE_SLOPE),
            approxClimbMax = resourceFilters.getMaxValue(FilterCategory.POSITIVE_SLOPE)
        )

        // The cache entry is keyed by this suffix plus arguments built from the request, so the
        // suffix must stay distinct from other queries.
        val callResponse = ApiRepository.requestWithCache(
            repository = serviceHolder,
            call = playlistResponse,
            cacheSuffix = "fetchPaginatedUserPlaylists",
            cacheArg = PagedFetchArgs(request),
            transform = RethrowingFunction(1)
        )

        // Forwards everything the cached request produces to the caller's collector.
        FlowUtils.emitAll(emitter, callResponse)
    }
}
