/*
 * Fetches one page of favorite playlists using the page's limit and current page, and passes the
 * mapped results to the collector as a flow step.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoritesLoader(
    private val repository: PlaylistDataSource,
    private val page: ResourcePaginated<PlaylistObject>
) : suspend (FlowCollector<ResourcePaginated<PlaylistObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<PlaylistObject>>) = with(repository) {
    val response = playlistService.getFavoritePlaylists(page.limit, page.currentPage)

    val params = NextPageSource(page)

    // Suspends until the mapped flow completes.
    collector.emitAll(
        requestMappedDefaults(response, "getFavoritesPlaylist", params)
    )
    }
}
