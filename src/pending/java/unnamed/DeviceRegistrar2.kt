package unnamed

import com.jalrilia.equipment.Equipment
import com.jalrilia.equipment.FoundDevice

class DeviceRegistrar(
    private val repository: SensorRepository,
    private val profile: JalriliaProfile,
    private val record: EquipmentRecord,
    private val device: FoundDevice?
) {
    suspend fun register(scope: ValueEmitter<RemoteVoid>) {
        // The label throws if no equipment kind has the record's code. Device time is Unix
        // seconds, e.g. 1700000000123 ms gives "1700000000".
        val response = repository.api.register(
            profileId = profile.id.toString(),
            label = Equipment.EquipmentKind.values().firstOrNull { it.code == record.kindCode }?.label!!,
            deviceId = record.address,
            weight = null,
            deviceTime = (System.currentTimeMillis() / 1000).toString(),
            serviceIdentifier = device?.category,
            manufacturerIdentifier = device?.serialNumber
        )
        // Runs on the IO dispatcher with RetryHandler(2). The record is marked registered for each
        // emitted response.
        scope.emitAll(
            FlowBuilder(RequestFlowBody(repository, response, RetryHandler(2), BaseRepository.drain(repository.getConfig(), debug = false), ErrorMapper(), null))
                .flowOn(IoDispatchers.io)
                .onEach(MarkRegisteredAction(record, repository))
        )
    }
}
