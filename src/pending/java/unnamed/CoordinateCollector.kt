/*
 * Streams training updates from the view model's session manager into the multiplayer socket. Each
 * TrainingData2 emission is unpacked into the positional arguments of one emitPlayerData call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CoordinateCollector(
    private val owner: MultiplayerViewModel,
) {
    suspend fun collect() {
        // Suspends for as long as the flow keeps emitting, so the caller's coroutine must be
        // cancelled to stop forwarding.
        owner.sessionManager.uiStateFlow.collect(CoordinateEmitter(owner))
    }

    // Forwards every training update to the multiplayer socket, when one is connected.
    private class CoordinateEmitter(
        private val owner: MultiplayerViewModel,
    ) : FlowCollector<TrainingData2> {
        override suspend fun emit(value: TrainingData2) {
            // With no socket, the update is dropped rather than queued.
            val socket = owner.socketClient ?: return
            val profile = value.profile
            val location = value.location
            val session = value.session
            val speed = profile.speed
            val distanceMeters = session.index
            val state = value.state
            // A null location sends 0.0 for both coordinates, and a null power sends 0; the
            // session index fills the distanceMeters slot.
            socket.emitPlayerData(
                0,
                speed,
                distanceMeters,
                state.distanceKm,
                state.cadence,
                state.heartRate,
                state.power ?: 0,
                session.currentSlope,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                session.elapsedTimeSeconds,
                false,
            )
        }
    }
}
