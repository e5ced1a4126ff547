/*
 * Adds or removes a playlist favorite, depending on isFavorite. The matching request flow is
 * forwarded into the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistFavoriteToggle(
    private val isFavorite: Boolean,
    private val repository: FavoriteRepository,
    private val playlistId: Int,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        // The add or remove service call is made before requestUnit receives it.
        val apiCall = repository.api.let { service ->
            if (isFavorite) service.addFavoritePlaylist(playlistId)
            else service.removeFavoritePlaylist(playlistId)
        }

        val flow = if (isFavorite) {
            BaseRemoteRepository.requestUnit(
                repository = repository,
                apiCall = apiCall,
                description = "addPlaylistToFavorite",
                checkValidBody = AddPlaylistToFavoriteHandler(),
            )
        } else {
            BaseRemoteRepository.requestUnit(
                repository = repository,
                apiCall = apiCall,
                description = "removePlaylistFromFavorite",
                checkValidBody = RemovePlaylistFromFavoriteHandler(),
            )
        }

        // Every result of the chosen flow goes to the collector, so this suspends until that flow
        // completes.
        collector.emitAll(flow)
    }
}
