/*
 * Adds content to a playlist through the view model's repository, setting the shared state to
 * loading first, then to success with each emitted result, with a snackbar message after each
 * update.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.JalriliaContent
import kotlinx.coroutines.flow.catch

class AddVideoToPlaylist(private val viewModel: PlaylistViewModel) {
    suspend operator fun invoke(
        playlistId: Int,
        content: JalriliaContent,
        position: Int,
        error: String,
        successMessage: String
    ) {
        viewModel.mapSportState.value = AsyncState.LoadingState

        // On failure, the error is logged and handled against the same state, and the caller's
        // error text is shown instead.
        viewModel.repository.addVideoToPlaylist(playlistId, content, position).catch {
            Logger2.error("An error occurred when trying to add the video to the playlist")
            handleAsyncError(it, viewModel.mapSportState, null)
            viewModel.launchAction(SnackbarMessages.errorText(error))
        }.collect {
            viewModel.mapSportState.value = AsyncState.SuccessState(it)
            viewModel.launchAction(SnackbarMessages.successText(successMessage))
        }
    }
}
