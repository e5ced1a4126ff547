/*
 * Waits on the view model's connection results and, once one says to go ahead, tells the view to
 * store the discovered device and then start.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pour l'étape OnboardingConnexionStepMultiProtocolInfo
 */
class MultiProtocolInfoStep(
    private val viewModel: ConnexionViewModel,
    private val selectedMachineType: State<BannerStatus>,
    private val collector: FlowEmitter<ViewAction>
) {
    suspend fun run() {
        Logger3.instance.log("OnboardingConnexionStepMultiProtocolInfo The selectedMachineType is " + selectedMachineType.value)

        viewModel.connexionState.upstream.collect(ConnexionStateCollector(collector))
    }

    class ConnexionStateCollector(
        private val result: FlowEmitter<ViewAction>
    ) : FlowCollector<SetupResult> {
        override suspend fun emit(value: SetupResult) {
            // Every result other than GoAhead is ignored; for GoAhead, Memorize is emitted before
            // OnStart, so the device is recorded first.
            when (val it = value) {
                is SetupResult.GoAhead -> {
                    result.emit(ViewAction.Memorize(DiscoveredDevice(true, it.registeredDevice)))
                    result.emit(ViewAction.OnStart)
                }

                else -> {}
            }
        }
    }
}
