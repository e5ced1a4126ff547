/*
 * Blocks the profile held in the view model's state; the currentUserProfile argument is unused. It
 * launches a coroutine in the view model scope that marks blocking in progress and clears any old
 * error before calling the repository. On success it hides the confirmation and shows the blocked
 * message with onBlocked. On failure it stores the mapped error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class BlockProfileAction(
    private val viewModel: BlockUserViewModel,
    private val onBlocked: () -> Unit
) : suspend (CurrentUserProfile) -> Unit {
    override suspend fun invoke(currentUserProfile: CurrentUserProfile) {
        // With no profile in state, nothing is launched and showConfirmBlock stays unchanged.
        val profile = viewModel.state.value.profile ?: return
        viewModel.viewModelScope.launch {
            viewModel.mutableState.updateAndGet { it.copy(isBlocking = true, blockError = null) }
            when (val result = viewModel.profileRepository.blockProfile(profile.userId)) {
                is OctopusResult.Success -> {
                    viewModel.mutableState.updateAndGet { it.copy(showConfirmBlock = false, isBlocking = false) }
                    viewModel.showError(StringResource(R.string.octopus_sdk_text_user_blocked), onBlocked)
                }
                is OctopusResult.Failure -> viewModel.mutableState.updateAndGet {
                    it.copy(isBlocking = false, blockError = FailureMapper.map(result))
                }
            }
        }
        viewModel.mutableState.updateAndGet { it.copy(showConfirmBlock = true) }
    }
}
