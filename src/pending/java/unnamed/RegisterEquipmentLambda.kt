/*
 * Registers every stored equipment one after another. Primary items need their profile looked up
 * and go through a device registration flow. Other items go through a sensor registration flow.
 * Each flow's result is only logged. Once all items are done, or straight away when the list is
 * empty, a single Unit is emitted to the caller's collector.
 */
package unnamed

import com.jalrilia.equipment.EquipmentException

class RegisterEquipmentLambda(private val presenter: SensorRepository) {
    suspend operator fun invoke(collector: ValueEmitter<Unit>) {
        val currentPresenter = presenter
        val list = currentPresenter.equipmentRepository.getEquipments()

        if (list.isEmpty()) {
            collector.emit(Unit)
            return
        }
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val equipment = iterator.next()
            if (equipment.isPrimary) {
                val deviceRepository = currentPresenter.deviceRepository
                val profileId = equipment.profileId
                // If a primary equipment has no matching profile, the throw ends the loop. Later
                // equipments are not registered and the final Unit is never emitted.
                val profile = deviceRepository.findProfile(profileId.toLong()) ?: throw EquipmentException(
                    "[EquipmentException] No profile found for equipment",
                    null,
                )
                val registration = DeviceRegistrar2(currentPresenter, profile, equipment, null, null)
                val flow = FlowBuilder(registration)
                // collect is awaited here, so the next equipment is handled only after this call
                // returns.
                flow.collect(PrimaryEquipmentCollector)
            } else {
                val registration = SensorRegisterLambda(currentPresenter, equipment, null, null)
                val flow = FlowBuilder(registration)
                flow.collect(SensorEquipmentCollector)
            }
        }
        collector.emit(Unit)
    }

    // --- Collectors ---

    private object SensorEquipmentCollector : ValueEmitter<Unit> {
        /**
         * Only logs; the Unit values from sensor registration are otherwise dropped.
         */
        override suspend fun emit(value: Unit) {
            AppLogger.logger.log("Register sensor equipment successfully!")
        }
    }

    private object PrimaryEquipmentCollector : ValueEmitter<EquipmentRegistration> {
        override suspend fun emit(value: EquipmentRegistration) {
            AppLogger.logger.log("Register Primary equipment successfully!")
        }
    }
}
