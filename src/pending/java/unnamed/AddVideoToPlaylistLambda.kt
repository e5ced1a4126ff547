/*
 * Adds a content item, by its key, to a playlist at the given index and forwards the resulting
 * flow to the emitter.
 */
package unnamed

import com.jalrilia.training.JalriliaContent

class AddVideoToPlaylistLambda(
    private val viewModel: PlaylistDataSource,
    private val playlistId: Int,
    private val content: JalriliaContent,
    private val index: Int
) {
    suspend operator fun invoke(collector: ValueEmitter<Any?>) {
        val apiFlow = viewModel.playlistService.addVideoToPlaylist(playlistId,content.key,index)
        // The service call is wrapped by requestUnitDefaults under the addVideoToPlaylist label
        // before it is emitted.
        val flow = viewModel.requestUnitDefaults(apiFlow, "addVideoToPlaylist", ResponseHandlers(1))
        FlowUtils.emitAll(collector, flow)
    }
}
