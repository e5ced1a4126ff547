/*
 * Watches the connection state and, on each change into PAUSED_EQUIPMENT_DISCONNECTED, closes the
 * overlay and restarts connecting. distinctUntilChanged keeps repeated emissions of the same state
 * from reconnecting again.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DisconnectFlowCollector(private val viewModel: TrainingViewModel2) {

    suspend fun run() {
        viewModel.uiStateFlow
            .map { it.connectionState }
            .distinctUntilChanged()
            .collect { state ->
                if (state == EquipmentConnectionState.PAUSED_EQUIPMENT_DISCONNECTED) {
                    viewModel.closeOverlay()
                    TrainingViewModel2.startConnecting(viewModel)
                }
            }
    }
}
