/*
 * Registers an equipment record as a sensor on the controller's remote stage. The resulting flow
 * is collected into the caller's collector, and MarkConnectedLambda flags the record as registered
 * and saves it to the store.
 */
package unnamed

import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.FoundDevice

class SensorRegisterLambda(
    val controller: SensorRepository,
    final val request: EquipmentRecord,
    val device: FoundDevice?
) {
    suspend operator fun invoke(collector: ValueEmitter<Any?>) {
        val remote = controller.stage
        val typeId = request.typeId
        // Map the equipment type code to its key; a missing entry fails the registration
        val sensor = Equipment2.EquipmentType.values()
            .firstOrNull { it.code == typeId }
            ?.key!!
        // A null identifier throws here, before any remote call is made.
        val identifier = request.identifier!!
        // A missing device sends the literal serial "no-serial".
        val serial = device?.deviceId ?: "no-serial"
        // Milliseconds are converted to whole seconds; for example, 12345 ms becomes 12.
        val timestamp = System.currentTimeMillis() / 1000L
        val timestampStr = timestamp.toString()
        val rawType = device?.sensorType ?: 0
        // A sensor type of 0, including a missing device, sends null instead of a type name.
        val sensorTypeStr = if (rawType != 0)
            AntSensorUtils.getSensorTypeName(rawType)
        else
            null

        val remoteResult = remote.registerSensor(
            sensor, identifier, serial, timestampStr, sensorTypeStr
        )
        val resultFlow = BaseRemoteRepository.requestUnitDefaults(controller, remoteResult, "registerSensor", ThrowingHandler(0))
        val onRegistered = MarkConnectedLambda(request, controller)
        FlowUtils.checkCollector(collector)
        resultFlow.collect(TransformingCollector(collector, onRegistered))
    }

    class MarkConnectedLambda(
        final val request: EquipmentRecord,
        val controller: SensorRepository
    )
 {
        suspend operator fun invoke(unit: Unit) {
            // The flag is set before save so that the stored copy records the completed
            // registration.
            request.registered = true
            controller.store.save(request)
        }
    }
}
