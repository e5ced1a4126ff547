package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Opens the socket of the multiplayer room of the event the repository loads, as the signed-in user,
 * on the server of the app's environment.
 */
class MultiplayerApi(
    private val repository: MultiplayerRepository,
    private val environment: ButtonStyle,
    private val applicationStateHandler: ApplicationStateHandler,
    private val authPreferences: AuthPreferences,
) {
    /** Waits for the event, then connects its room's client, which tells [listener] what happens. */
    suspend fun connect(listener: PlayEventCallbacks): MultiplayerSocketClient {
        val event = repository.event.filterNotNull().first()
        val state = applicationStateHandler.state.value as ApplicationState
        return MultiplayerSocketClient(event.id, state.userContext, environment, listener, authPreferences).apply {
            connect()
        }
    }
}
