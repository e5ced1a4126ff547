/*
 * Exposes the block-user screen state as a StateFlow of an immutable UiState and, for as long as
 * the view model scope lives, copies each value from the inherited profileState into
 * currentUserProfile. canBeReported and canBeBlocked are fixed when each UiState is built, so
 * every copy recomputes them from its own profile and current user.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Profile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlockUserViewModel(
    dependencies: CommunityActionViewModel.Dependencies
) : CommunityActionViewModel(dependencies) {

    data class UiState(
        val profile: Profile? = null,
        val currentUserProfile: CurrentUserProfile? = null,
        val showConfirmBlock: Boolean = false,
        val isBlocking: Boolean = false,
        val blockError: TextResource? = null
    ) {
        /**
         * False when profile is null, because the safe call then yields null and null == true is
         * false.
         */
        val canBeReported: Boolean = profile?.canBeReported(currentUserProfile) == true

        val canBeBlocked: Boolean = profile?.canBeBlocked(currentUserProfile) == true
    }

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            profileState.collect { currentUserProfile ->
                _state.update { it.copy(currentUserProfile = currentUserProfile) }
            }
        }
    }
}
