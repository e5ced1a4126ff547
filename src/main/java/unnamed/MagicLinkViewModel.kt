/*
 * Holds the magic-link screen state in a StateFlow and fills in the stored magic-link request
 * once, when the view model is created. The UI reads the email and idle flags derived from that
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MagicLinkViewModel(dependencies: CommunityActionViewModel.Dependencies) : CommunityActionViewModel(dependencies) {

    data class UiState(
        private val magicLinkRequest: MagicLinkRequest? = null,
        val isRefreshing: Boolean = false,

        val showMagicLinkSentHint: Boolean = false,
        val error: TextResource? = null,
    ) {
        /**
         * Empty when no request has been loaded yet.
         */
        val email: String = magicLinkRequest?.email.orEmpty()

        val isIdle: Boolean = !isRefreshing
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // update applies the copy atomically, so flags set in the meantime are kept.
            _uiState.update { uiState ->
                uiState.copy(
                    magicLinkRequest = connectionRepository.getMagicLinkRequest(),
                )
            }
        }
    }

}
