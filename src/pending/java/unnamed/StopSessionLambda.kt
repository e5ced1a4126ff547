/*
 * Builds a suspend block that, only while the player is playing, closes the overlay, calls the
 * sensor hub's restProgram and then sets the status to STOP.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

object StopSessionLambda {
    fun banError(
        viewModel: TrainingViewModel2,
        playerStateFlow: State<PlayerState3>
    ): suspend CoroutineScope.() -> Unit = {
        val isActive = playerStateFlow.value.isPlaying
        if (isActive) {
            viewModel.closeOverlay()
            viewModel.sensorHub.restProgram()
            viewModel.setStatus(PlayerStateStatus.STOP)
        }
    }
}
