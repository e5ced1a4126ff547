/*
 * Reacts to device setup results by ignoring everything except GoAhead. On GoAhead it memorizes
 * the registered device, refreshes the navigation state from the view model's equipment, and then
 * emits OnStart.
 */
package unnamed

class OnboardingStepEmitter(
    private val emitter: FlowEmitter<ViewAction>,
    private val navigationState: EquipmentConnectionState,
    private val viewModel: OnboardingViewModel
) : FlowCollector3<BaseDeviceSetupViewModel.SetupResult> {

    override suspend fun emit(value: BaseDeviceSetupViewModel.SetupResult) {
        handleResult(value)
    }

    suspend fun handleResult(result: BaseDeviceSetupViewModel.SetupResult) {
        if (result !is BaseDeviceSetupViewModel.SetupResult.GoAhead) return
        val device = result.registeredDevice
        emitter.emit(ViewAction.Memorize(DiscoveredDevice(true, device)))
        val equipment = viewModel.equipment
        navigationState.updateFromEquipment(equipment)
        // Emitted last, only after Memorize and the navigation update have completed.
        emitter.emit(ViewAction.OnStart)
    }
}
