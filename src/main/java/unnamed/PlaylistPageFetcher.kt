/*
 * Requests one page of the user's playlists of every type with no sport filter, using the page
 * size and current page held by the pagination. The call goes through the owner's
 * requestMappedDefaults with a fixed cache key and a NextPageSource over the same pagination.
 * Every resulting value is then forwarded to the collector.
 */
package unnamed

import com.jalrilia.api.PlaylistService
import com.jalrilia.playlist.PlaylistObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistPageFetcher(
    private val owner: PlaylistDataSource,
    private val pagination: ResourcePaginated<PlaylistObject>,
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val flow = owner.requestMappedDefaults(
            owner.playlistService.getMyPlaylists(
                sport = null,
                mode = PlaylistService.PlaylistType.ALL,
                limit = pagination.limit,
                page = pagination.currentPage,
            ),
            "fetchPaginatedUserPlaylists",
            NextPageSource(pagination),
        )
        collector.emitAll(flow)
    }

    /** The page as a cold flow: the request is sent when it is collected. */
    fun asFlow(): Flow<Any?> = FlowBuilder { collectInto(this) }
}
