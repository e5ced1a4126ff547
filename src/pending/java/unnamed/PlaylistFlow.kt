/*
 * Turns a flow of playlist objects into a flow of Unit signals. collect wraps the downstream
 * collector in PlaylistCollector and hands it to the source flow. For each upstream emission the
 * view model's playlist state is updated first, and only then is Unit emitted downstream.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject

class PlaylistFlow(
    private val playlistFlow: FlowBuilder,
    private val playlistViewModel: PlaylistViewModel
) : Flow4<Unit> {
    override suspend fun collect(collector: ValueEmitter<Unit>) {
        playlistFlow.collect(
            PlaylistCollector(
                collector,
                playlistViewModel
            )
        )
    }

    class PlaylistCollector<T>(
        private val collector: ValueEmitter<Unit>,
        private val playlistViewModel: PlaylistViewModel
    ) : ValueEmitter<T> {

        override suspend fun emit(value: T) {
            // An element that is not a PlaylistObject makes this cast throw, which ends the
            // collection.
            val playlistObject = value as PlaylistObject
            val playlistStateFlow = playlistViewModel.playlistStateFlow
            val current = playlistStateFlow.value
            // A missing author falls back to a default user and a missing description to an empty
            // string, so the copied state holds no nulls for these fields.
            playlistStateFlow.updateState(null, current.copy(
                playlistObject.id,
                playlistObject.name,
                playlistObject.images.coverUrl(),
                playlistObject.images.thumbnailUrl(),
                playlistObject.videosCount,
                playlistObject.author ?: ColorInts.defaultUser(),
                playlistObject.isFavorite,
                playlistObject.distance,
                playlistObject.duration,
                playlistObject.description ?: ""
            ))

            return collector.emit(Unit)
        }
    }
}
