/*
 * Holds the screen state for a sharing-platform connection. uiStateFlow and connectedFlow are
 * mutable holders exposed read-only through uiState and connected. On creation, the current
 * sharing settings from userState seed the state. If the platform is active, ConnectionRefreshJob
 * is launched in the view model scope. Every update uses a compare-and-set retry loop, so
 * concurrent writers do not overwrite each other's copies.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import com.jalrilia.BaseViewModel
import com.jalrilia.AsyncState

class ConnectionStateViewModel(
    baseContext: BaseContext,
    coroutineContextHolder: CoroutineContextHolder,
    dataStore2: PreferenceStore<UserProfile>,
    appContext: AppContext,
    profileRepository: ProfileRepository3,
    authenticationFlow: AuthenticationFlow,
    playlistDataSource: PlaylistDataSource
) : BaseViewModel(baseContext, coroutineContextHolder) {
    val dataStore2: PreferenceStore<UserProfile>  = dataStore2
    val profileRepository: ProfileRepository3 = profileRepository
    val authenticationFlow: AuthenticationFlow = authenticationFlow
    val playlistDataSource: PlaylistDataSource = playlistDataSource

    val uiStateFlow = StateMarkers.wrap(SharingPlatformScreenState(0))

    /**
     * Callers observe only this read-only view. Writes go through uiStateFlow inside this class.
     */
    val uiState: StateFlow<SharingPlatformScreenState> = JobBoundFlow.create(uiStateFlow)

    val connectedFlow = StateMarkers.wrap(false)

    val connected: StateFlow<Boolean> = JobBoundFlow.create(connectedFlow)

    init { 
        // The cast assumes userState currently holds an ApplicationState. With null
        // sharingSettings, init leaves the initial state untouched.
        val state = (userState.flow.value as ApplicationState).applicationSettings.sharingSettings
        if (state != null) {
            val connectionState = if (state.platform.active) { 
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(this), null, 
                    null, ConnectionRefreshJob(this, null), 3)
                ConnectionState.CONNECTED
            } else ConnectionState.DISCONNECTED
            // Retries until the copy is built from the value actually replaced, so a concurrent
            // change is never lost.
            while (true) {
                val value = uiStateFlow.value
                val outState = value.copy(
                    connectionStateValue = AsyncState.SuccessState(state), 
                    connectionState = connectionState,
                    refreshEnabled = state.platform.autoShare
                )
                if (uiStateFlow.compareAndSet(value, outState)) {
                    break
                }
            }
        }
    }

    /**
     * Updates the stored auto-share setting when settings exist, then mirrors the flag into the UI
     * state even if they do not.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        val state = (userState.flow.value as ApplicationState).applicationSettings.sharingSettings
        if (state != null) {
            state.platform?.updateAutoShare(enabled)
        }
        while (true) {
            val value = uiStateFlow.value
            if (uiStateFlow.compareAndSet(value, value.copy(refreshEnabled = enabled))) {
                return
            }
        }
    }

    /**
     * Replaces only connectionState and keeps every other field of the current state.
     */
    fun setConnectionState(connectionState: ConnectionState) { 
        while (true) {
            val value = uiStateFlow.value
            if (uiStateFlow.compareAndSet(value, value.copy(connectionState = connectionState))) {
                return
            }
        }
    }
}
