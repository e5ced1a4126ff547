package unnamed

import com.jalrilia.screen.service.TrainingForegroundService

class ForegroundEquipmentCollector(private val service: TrainingForegroundService) {

    suspend fun collect() {
        service.equipmentListener.stateFlow.source.collect(EquipmentSampleCollector(service))
        // Reached only once the equipment state flow completes.
        Logger.flowEnded()
    }
}
