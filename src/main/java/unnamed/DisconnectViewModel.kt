/*
 * Exposes logout state as a read-only StateFlow backed by a private mutable flow. The initial
 * state takes profile ownership from the connection mode, then a coroutine started at construction
 * recomputes canLogout from the current connection state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DisconnectViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val disconnectUseCase: DisconnectUseCase
) : CommunityActionViewModel(dependencies) {

    data class UiState(
        val octopusOwnedProfile: Boolean,
        val canLogout: Boolean,
        val isLoggingOut: Boolean,
        val error: Throwable? = null,
    ) {
        /**
         * Computed per instance, so each copy() recomputes it from the new isLoggingOut.
         */
        val isNotLoggingOut = isLoggingOut.not()
    }

    private val uiState2 = MutableStateFlow(
        UiState(
            octopusOwnedProfile = when (connectionRepository.connectionMode) {
                is ConnectionMode.OctopusAuth -> true
                is ConnectionMode.SSO -> false
            },
            canLogout = true,
            isLoggingOut = false
        )
    )

    val uiState: StateFlow<UiState> = uiState2.asStateFlow()

    init {
        viewModelScope.launch {
            // canLogout starts true and stays so until this update runs; afterwards it is true
            // only when connected in OctopusAuth mode, e.g. connected under SSO gives false.
            uiState2.update { uiState ->
                val connectionState = connectionRepository.getConnectionState()
                uiState.copy(
                    canLogout = connectionState is ConnectionRepository.ConnectionState.Connected &&
                            connectionRepository.connectionMode == ConnectionMode.OctopusAuth
                )
            }
        }
    }
}
