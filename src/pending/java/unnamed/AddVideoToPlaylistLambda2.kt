/*
 * Builds the service call that adds the given video to the given playlist and wraps it in the
 * shared request helper under the name addVideoToPlaylist.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AddVideoToPlaylistLambda2(private val playlistDataSource: PlaylistDataSource, private val playlistId: Int, private val videoId: Int) : suspend (FlowCollector<Any?>) -> Unit {

    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        val api = playlistDataSource.playlistService.addVideoToPlaylist(playlistId, videoInt = videoId)
        val fetchFlow = BaseRemoteRepository.requestUnitDefaults(
            baseRemoteRepository = playlistDataSource,
            apiCall = api,
            methodName = "addVideoToPlaylist",
            errorHandler = RepositoryErrorHandler(1)
        )
        // Suspends until the helper's flow completes, passing each of its values on to the
        // collector.
        collector.emitAll(fetchFlow)
    }
}
