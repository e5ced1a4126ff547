/*
 * Drives a delete-profile screen through one StateFlow of UiState: choosing a reason enables
 * deletion, and deleteProfile marks the request as running, sends it through connectionRepository,
 * then records either the deleted confirmation or a mapped error.
 */
package unnamed

import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeleteProfileViewModel(
    dependencies: CommunityActionViewModel.Dependencies
) : CommunityActionViewModel(dependencies) {

    data class UiState(
        val selectedReason: DeleteProfileReason? = null,
        val showConfirmDelete: Boolean = false,
        val isDeleting: Boolean = false,
        val showDeletedConfirmation: Boolean = false,
        val deleteError: TextResource? = null
    ) {
        /**
         * Evaluated as each copy is built, so it follows every update; a chosen reason with
         * isDeleting true still gives false.
         */
        val canDelete: Boolean = selectedReason != null && !isDeleting
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun selectReason(reason: DeleteProfileReason) {
        _state.update { it.copy(selectedReason = reason) }
    }

    /** Asks the community to delete the current user's profile for [reason]; a failure is shown in the state. */
    suspend fun deleteProfile(reason: DeleteProfileReason) {
        // Clears any earlier error and hides the confirm prompt before suspending, so collectors
        // see the running state during the request.
        _state.update { it.copy(isDeleting = true, showConfirmDelete = false, deleteError = null) }
        when (val result = connectionRepository.requestProfileDelete(reason)) {
            is OctopusResult.Success -> _state.update { it.copy(isDeleting = false, showDeletedConfirmation = true) }
            is OctopusResult.Failure -> _state.update { it.copy(isDeleting = false, deleteError = FailureMessageMapper.map(result)) }
        }
    }
}
