package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Makes up to five checks one second apart, about five seconds in all. The loop ends early once
 * the monitor reports CONNECTED; otherwise it resyncs through wakeLockHolder when the equipment
 * reports itself connected. connectRequested is cleared on both exits.
 */
internal suspend fun reconnectLoop(owner: TrainingViewModel2) {
  repeat(5) {
    delay(1000.milliseconds)
    if (owner.trainingManager.connectionMonitor.state.value == ConnectionStatus.CONNECTED) {
      owner.connectRequested = false
      return
    }
    val device = owner.trainingManager.equipmentHolder.equipment
    if (device != null && device.isConnected) {
      owner.wakeLockHolder.syncConnection()
    }
  }
  owner.connectRequested = false
  // The error is null if the connection came up after the last check. Otherwise it is
  // FAILED_TO_CONNECT_TWICE while settings are visible, and TRY_RECONNECT if they are not.
  owner.uiState.update {
    it.copy(
      connectionError =
        if (owner.trainingManager.connectionMonitor.state.value == ConnectionStatus.CONNECTED) null
        else if (owner.settingsVisible) ConnectionProblem.FAILED_TO_CONNECT_TWICE else ConnectionProblem.TRY_RECONNECT
    )
  }
}
