/*
 * Registers an equipment record for a profile through the sensor API, then forwards the unit
 * defaults requested for that response into the caller's flow, saving the record as registered for
 * each emitted item.
 */
package unnamed

import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.FoundDevice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class DeviceRegistrar(
    private val repository: SensorRepository,
    private val profile: JalriliaProfile,
    private val record: EquipmentRecord,
    private val device: FoundDevice?
) {
    suspend fun register(scope: FlowCollector<Unit>) {
        // The label comes from the first EquipmentKind whose jalriliaId equals the record's id,
        // and the call throws if none matches; deviceTime is whole seconds, so 5,999 ms sends "5".
        val response = repository.api.register(
            profileId = profile.id.toString(),
            label = Equipment2.EquipmentKind.values().firstOrNull { it.jalriliaId == record.jalriliaEquipmentId }?.label!!,
            deviceId = record.connectionString,
            weight = null,
            deviceTime = (System.currentTimeMillis() / 1000).toString(),
            serviceIdentifier = device?.category,
            manufacturerIdentifier = device?.serialNumber
        )
        // Runs on the IO dispatcher. The record is marked registered for each emitted response.
        scope.emitAll(
            repository.requestUnitDefaults(response, "register") {}
                .onEach(MarkRegisteredAction(record, repository))
        )
    }
}
