/*
 * Runs a profile delete request for the given reason and mirrors its progress in the view model's
 * UI state flow. Success hides the confirm dialog and shows the deleted confirmation, and failure
 * stores the error mapped for display.
 */
package unnamed

import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.update

/**
 * DeleteProfileViewModel -> requestProfileDelete(reason)
 */
class DeleteProfileCoroutine(
    private val viewModel: DeleteProfileViewModel,
    private val reason: DeleteProfileReason
) {
    suspend fun run() {
        val uiStateFlow = viewModel.uiState17
        val repository = viewModel.profileRepository

        // Any earlier error is cleared here, so a retry does not show the stale message while the
        // request runs.
        uiStateFlow.update { it.copy(isDeleting = true, deleteError = null) }

        when (val result = repository.requestProfileDelete(reason)) {
            is OctopusResult.Success -> {
                uiStateFlow.update {
                    it.copy(
                        showConfirmDelete = false,
                        isDeleting = false,
                        showDeletedConfirmation = true
                    )
                }
            }
            is OctopusResult.Failure -> {
                uiStateFlow.update { it.copy(isDeleting = false, deleteError = result.toUi()) }
            }
        }

        // Runs after either branch, so isDeleting always ends false.
        uiStateFlow.update { it.copy(isDeleting = false) }
    }
}
