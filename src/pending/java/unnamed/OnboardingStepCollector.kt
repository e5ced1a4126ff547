/*
 * Logs the selected machine type under a fixed tag, then collects the view model's upstream setup
 * results with an OnboardingStepEmitter, which turns a successful setup into view actions.
 * collectSteps suspends for as long as that upstream collection runs.
 */
package unnamed

class OnboardingStepCollector(
    private val viewModel: OnboardingViewModel,
    private val machineTypeState: ClickHandler5<out BannerStatus>,
    private val emitter: FlowEmitter<ViewAction>,
    private val navigationState: EquipmentConnectionState
) {

    suspend fun collectSteps() {
        val logger = AppLogger.Logger2
        logger.tag("OnboardingConnexionStepBitGym")
        logger.log("The selectedMachineType is " + `machineTypeState`.value)
        viewModel.setupResults.upstream.collect(
            OnboardingStepEmitter(
                emitter = emitter,
                navigationState = navigationState,
                viewModel = viewModel
            )
        )
    }
}
