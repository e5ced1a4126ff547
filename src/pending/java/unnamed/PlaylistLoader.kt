/*
 * Sends an updated playlist configuration and background to the playlist service and reports the
 * outcome through the view model's state holders. load marks mapSportState as loading, wraps the
 * single update call in a cold flow and collects it with PlaylistEmitter, while upstream failures
 * go to PlaylistLoadErrorHandler. On success the playlist state becomes a one-item page and a
 * success message is launched. On failure the error is logged, posted to mapSportState, and an
 * error message is launched.
 */
package unnamed

import com.jalrilia.JalriliaContentStatus
import com.jalrilia.playlist.PlaylistObject
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PlaylistLoader(
    private val viewModel: PlaylistViewModel,
    private val mode: Int,
    private val playlistId: String,
    private val resourceId: String,
    private val file: File,
    private val image: File,
    private val status: JalriliaContentStatus,
    private val errorMessage: String,
    private val successMessage: String,
) {
    suspend fun load() {
        viewModel.mapSportState.value = LoadingState

        viewModel.playlistService
            .let {
                // catch only intercepts exceptions thrown by the update call inside this flow; an
                // exception thrown by PlaylistEmitter during collection is not routed to the error
                // handler.
                flow {
                    emit(
                        it.updatePlaylist(
                            config = file,
                            background = image,
                            orientation = status,
                            type = mode,
                            playlistId = playlistId,
                            resourceId = resourceId,
                        ),
                    )
                }.catch { th ->
                    PlaylistLoadErrorHandler(viewModel = viewModel, errorMessage = errorMessage).handle(th)
                }.collect(PlaylistEmitter(viewModel = viewModel, successMessage = successMessage))
            }
    }
    class PlaylistEmitter(
        private val viewModel: PlaylistViewModel,
        private val successMessage: String,
    ) : FlowCollector<PlaylistObject> {
        override suspend fun emit(value: PlaylistObject) {
            viewModel.launchAction(infoText(successMessage))
            viewModel.playlistState.value =
                PlaylistState(
                    playlistState =
                        SuccessState(
                            data =
                                ResourcePaginated(
                                    items = emptyList<PlaylistObject>() + value,
                                ),
                        ),
                )
            // mapSportState is set to success only after playlistState is updated, ending the
            // loading state that load set.
            viewModel.mapSportState.value = SuccessState(Unit)
        }
    }
    class PlaylistLoadErrorHandler(
        private val viewModel: PlaylistViewModel,
        private val errorMessage: String,
    ) {
        suspend fun handle(th: Throwable) {
            Logger2.logError(th)
            postErrorState(th, viewModel.mapSportState, null)
            viewModel.launchAction(errorText(errorMessage))
        }
    }
}
