/*
 * Exposes a UiState that two coroutines fill independently. One copies every profile from the
 * repository's flow into it. The other runs one fetch and clears isLoading when the fetch ends.
 * The shown profile comes only from the flow, never from the fetch result.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The avatar of the user [userId]: their profile as the server has it now, fetched on open.
 */
class ProfileAvatarViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val profileRepository: ProfileRepository,
    private val userId: String,
) : CommunityActionViewModel(dependencies) {

    data class UiState(
        val profile: OtherUserProfile? = null,
        val isLoading: Boolean = true,
    )

    private val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // update copies the current state, so a profile emitted after loading has ended keeps
            // isLoading false.
            profileRepository.getProfileFlow(userId).collect { profile ->
                mutableState.update { it.copy(profile = profile) }
            }
        }
        viewModelScope.launch {
            val result = profileRepository.fetchProfile(userId)
            // A failure goes to the base class's handler, and isLoading is cleared on success and
            // failure alike, so the spinner stops either way.
            if (result is OctopusResult.Failure) handleFailure(result)
            mutableState.update { it.copy(isLoading = false) }
        }
    }
}
