/*
 * Reads the tracker's current page once and asks the playlist service for that page of playlistId.
 * It passes the result through requestMapped, together with a PagedSource over the tracker and
 * onLoaded and a VideoMapper. Everything the mapped request yields is forwarded to the emitter.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState

/**
 * Loads the videos of a playlist page and emits the mapped request result.
 */
class TrainingVideoLoadFlow(
    @JvmField val viewModel: PlaylistPlayerViewModel,
    @JvmField val playlistId: Int,
    @JvmField val trainingState: PageTracker<TrainingState>,
    @JvmField val onLoaded: LoadListener,
) : suspend (ValueEmitter<Any?>) -> Unit {

    override suspend fun invoke(emitter: ValueEmitter<Any?>) {
        val playlistService = viewModel.playlistService
        val result = playlistService.getPlaylistVideos(playlistId, trainingState.currentPage)
        val collector = PagedSource(trainingState, onLoaded)
        val request = BaseRemoteRepository.requestMapped(
            viewModel, result, "getVideoOfThePlaylist", collector, VideoMapper(2), 16
        )

        FlowUtils.emitAll(emitter, request)
    }
}
