/*
 * Uploads a file as the user's avatar and mirrors the upload progress into the view model's
 * status. The gateway upload runs in viewModelScope and publishes into a local state flow, which
 * run collects. On success it updates the avatar path, shows a snackbar and syncs the user. On
 * failure it logs the error and shows an error snackbar.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File

class SaveFileTask(private val viewModel: ProfileViewModel, private val file: File) {

    suspend fun run() {
        val gateway = viewModel.gateway
        val uploadState = MutableStateFlow<AsyncState<File>>(AsyncState.LoadingState)
        // The upload runs in the view model scope and publishes its progress through uploadState
        viewModel.viewModelScope.launch {
            gateway.uploadAvatar(file, uploadState)
        }
        // Collecting a StateFlow does not finish by itself, so run stays suspended after success
        // until its coroutine is cancelled.
        uploadState.asStateFlow().onStart {
            viewModel.status.value = AsyncState.LoadingState
        }.catch { throwable ->
            viewModel.status.value = AsyncState.ErrorState(throwable)
            Logger.error(throwable)
            viewModel.launchAction(SnackbarMessages.errorRes(R.string.octopus_error_oops, MessageDuration.Long))
        }.collect { state ->
            viewModel.status.value = state
            // The current user is read twice: once to set the avatar path, once to sync a copy
            // carrying it. A null user skips both steps.
            if (state is AsyncState.SuccessState) {
                viewModel.settings.repository.stateFlow.value.userContext.user?.setAvatarUrl(file.path)
                viewModel.launchAction(SnackbarMessages.successRes(R.string.octopus_uploaded, MessageDuration.Long))
                viewModel.settings.repository.stateFlow.value.userContext.user?.let { user ->
                    viewModel.dispatcher.syncOctopusUser(user.copy(avatarUrl = file.path))
                }
            }
        }
    }

}
