/*
 * Emits an effect requesting GPS provider permission on the view model's events.
 */
package unnamed

class EmitInitialState(
    private val viewModel: EquipmentDiscoveryHelperViewModel,
) {
    suspend fun run() {
        viewModel.mutableEvents.emit(EquipmentDiscoveryHelperViewModel.Effect.RequestGpsProviderPermission())
    }
}
