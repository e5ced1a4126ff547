/*
 * Handles a failure in the registration flow by wrapping the throwable, which may be null, in an
 * EquipmentException, then logging it and passing it to the view model's reporter.
 */
package unnamed

import com.jalrilia.equipment.EquipmentException

internal class EquipmentErrorHandler(
    val viewModel: EquipmentDiscoveryHelperViewModel
) : suspend (FlowCollector3<EquipmentRegistration>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector3<EquipmentRegistration>,
        throwable: Throwable?
    ) {
        val equipmentException = EquipmentException(
            "[EquipmentException] Error when sending equipment",
            throwable
        )
        Logger2.error(equipmentException)
        viewModel.reporter.report(equipmentException)
    }
}
