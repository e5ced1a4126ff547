package unnamed

import com.jalrilia.equipment.EquipmentException
import com.jalrilia.equipment.FoundDevice

import kotlinx.coroutines.flow.catch

suspend fun EquipmentDiscoveryHelperViewModel.sensorRegisterCoroutine(record: EquipmentRecord, foundDevice: FoundDevice) {
    // catch only sees upstream failures: those are logged and recorded, the flow then ends, and
    // the success log is skipped.
    settings.flowRegisterEquipment(record, foundDevice)
        .catch { ex->
            val exception = EquipmentException("[EquipmentException] Error when sending sensor", ex)
            Logger.error(exception)
            repository.recordException(exception)
        }
        .collect {
            Logger.i("[Equipment] Sensor registered :" + record.name)
            EventLogger.log(repository, "[Equipment] Sensor registered :" + record.name)
        }
}
