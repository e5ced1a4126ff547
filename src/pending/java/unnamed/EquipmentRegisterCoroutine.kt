/*
 * Runs one equipment registration. A DeviceRegistrar2, built from the view model's repository, the
 * profile, record and device, is wrapped in FlowBuilder. CatchingFlow sends errors to
 * EquipmentErrorHandler, and results are collected by EquipmentRegisteredCollector.
 */
package unnamed

import com.jalrilia.equipment.FoundDevice
import kotlinx.coroutines.CoroutineScope

internal class EquipmentRegisterCoroutine(
    val viewModel: EquipmentDiscoveryHelperViewModel,
    val connection: EquipmentRecord,
    val equipment: EquipmentProfile,
    val device: FoundDevice
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val equipmentRecord = connection
        CatchingFlow(
            FlowBuilder(
                DeviceRegistrar2(repository, this.equipment, equipmentRecord, this.device, null)
            ),
            EquipmentErrorHandler(viewModel)
        ).collect(EquipmentRegisteredCollector(this.equipment, viewModel))
    }
}
