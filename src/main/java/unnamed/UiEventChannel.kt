package unnamed

import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The channel the SDK's view models share with its screens: the overlay shown above them (a loading
 * state, a message or a dialog; null shows none) and the navigation commands they send, read once each.
 */
class UiEventChannel {
    private val state = MutableStateFlow(CommunityUiState())
    val current: StateFlow<CommunityUiState> = state.asStateFlow()

    private val navigation = Channel<NavigationCommand>(Channel.UNLIMITED)
    val navigationCommands: Flow<NavigationCommand> = navigation.receiveAsFlow()

    fun send(event: UiEvent?) = state.update { it.copy(event = event) }

    suspend fun sendNavigation(command: NavigationCommand) = navigation.send(command)

    /** In the SDK's own sign-in mode, logging in starts from the magic-link email screen. */
    suspend fun requestMagicLinkLogin() =
        sendNavigation(NavigationCommand.NavigateToDestination(OctopusDestination.MagicLinkEmail) {})
}
