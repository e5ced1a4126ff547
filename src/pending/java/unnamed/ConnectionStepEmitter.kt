/*
 * Chooses which view action to send for the connection step, based on the current equipment
 * connection state. Until power has been seen once, it emits a reset. Otherwise it reports the
 * connected equipment to the view model, refreshes the stored state from the equipment manager,
 * and then emits a start.
 */
package unnamed

import android.content.Context
import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ConnectionStepEmitter(
    private val collector: FlowCollector<ViewAction>,
    private val viewModel: OnboardingConnectionStepConnectionViewModel,
    private val context: Context,
    private val store: EquipmentConnectionState,
    private val stateFlow: StateFlow<EquipmentConnectionState>
) {
    suspend fun emitState() {
        val equipmentManager = viewModel.equipmentManager
        val statusFlow = viewModel.statusFlow

            // The check reads stateFlow's latest value, not store, so the branch follows whatever
            // state was most recently published.
            if (stateFlow.value.powerGotOnce.not()) {
                collector.emit(ViewAction.OnReset)
            } else {
                val isPartnerApp = context.packageName == "com.jalrilia.tunturiroutes"
                val currentStatusString = statusFlow.value.status().name

                viewModel.trackConnectedEquipment(
                    isPartnerApp,
                    currentStatusString,
                    statusFlow.value.label,
                    equipmentManager.profileName
                )

                store.updateFromEquipment(
                    equipmentManager = equipmentManager
                )

                // OnStart goes out only after tracking and the store update have both run.
                collector.emit(value = ViewAction.OnStart)
            }
    }
}
