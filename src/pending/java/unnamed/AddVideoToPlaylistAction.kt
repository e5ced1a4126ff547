/*
 * Adds one video to a playlist through the owner's playlist service. The call is wrapped with the
 * repository's default request handling, and every value the wrapped request produces is forwarded
 * to the given emitter.
 */
package unnamed

import com.jalrilia.api.PlaylistService

class AddVideoToPlaylistAction(
    private val playlistOwner: PlaylistDataSource,
    private val videoId: Int,
    private val playlistId: Int
) {
    suspend operator fun invoke(
        collector: ValueEmitter<Unit?>
    ) {
        val service: PlaylistService = playlistOwner.playlistService
        val source1 = service.addVideoToPlaylist(playlistId, videoInt = videoId)
        val source = BaseRemoteRepository.requestUnitDefaults(
            playlistOwner,
            source1,
            "addVideoToPlaylist",
            RequestCallback(2)
        )
        // Nothing is emitted here directly; the collector only sees what the wrapped request
        // yields.
        FlowUtils.emitAll(
            collector,
            source
        )
    }
}
