/*
 * Keeps a loading flag and the current profile in a state flow that mirrors each profileState
 * emission. When a profile arrives whose nickname is not yet confirmed, the view model sets
 * loading and sends a copy with hasConfirmedNickname set to true through the update use case. A
 * failed update is passed to handleFailure. Because collectLatest is used, a newer emission
 * cancels an update that is still running.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditProfileViewModel(
    deps: CommunityActionViewModel.Dependencies,
    updateProfileUseCase: UpdateProfileUseCase,
) : CommunityActionViewModel(deps) {
    /**
     * isLoading starts true, so loading shows until the first emission has been handled.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val profile: CurrentUserProfile? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            profileState.collectLatest { currentProfile ->
                _uiState.update { current -> current.copy(profile = currentProfile) }

                currentProfile?.let { profile ->
                    if (!profile.hasConfirmedNickname) {
                        _uiState.update { current -> current.copy(isLoading = true) }

                        val previousProfile = profile
                        val updatedProfile = previousProfile.copy(hasConfirmedNickname = true)

                        // The use case gets both the edited copy and the profile it was made from.
                        when (val result = updateProfileUseCase(updatedProfile, previousProfile)) {
                            is OctopusResult.Success -> Unit
                            is OctopusResult.Failure -> handleFailure(result)
                        }
                    }
                }

                // Runs for null profiles, already confirmed ones and finished updates alike, so
                // every emission that is not cancelled ends with loading cleared.
                _uiState.update { current -> current.copy(isLoading = false) }
            }
        }
    }
}
