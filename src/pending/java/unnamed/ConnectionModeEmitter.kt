/*
 * Emits an Initialized connection state carrying the given mode onto the community event bus.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ConnectionMode

class ConnectionModeEmitter(
    private val connectionMode: ConnectionMode,
) {

    suspend fun emit() {
        CommunityEventBus.events.emit(CommunityEventBus.ConnectionState.Initialized(connectionMode))
    }
}
