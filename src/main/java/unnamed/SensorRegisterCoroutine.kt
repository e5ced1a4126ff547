/*
 * Registers the equipment record, with the optional found device, through settings and logs the
 * outcome: a failure is wrapped in EquipmentException and sent to Logger and the repository, while
 * each emitted value logs a success message.
 */
package unnamed

import com.jalrilia.equipment.EquipmentException
import com.jalrilia.equipment.FoundDevice

import kotlinx.coroutines.flow.catch

suspend fun EquipmentDiscoveryHelperViewModel.sensorRegisterCoroutine(record: EquipmentRecord, foundDevice: FoundDevice?) {
    settings.flowRegisterEquipment(record, foundDevice)
        .catch { ex->
            val exception = EquipmentException("[EquipmentException] Error when sending sensor", ex)
            Logger.error(exception, exception.message!!)
            repository.logException(exception)
        }
        .collect {
            Logger.info("[Equipment] Sensor registered :" + record.name)
            repository.logMessage("[Equipment] Sensor registered :" + record.name, LogLevel.INFO)
        }
}
