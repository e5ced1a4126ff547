/*
 * Feeds only the ProfileStatistic values from the equipment listener's connected-state flow into
 * an EquipmentSampleCollector, suspending while it collects.
 */
package unnamed

import com.jalrilia.screen.service.TrainingForegroundService
import kotlinx.coroutines.flow.filterIsInstance

class ForegroundEquipmentCollector(private val service: TrainingForegroundService) {

    suspend fun collect() {
        service.equipmentListener.connectedStateFlow.filterIsInstance<ProfileStatistic>().collect(EquipmentSampleCollector(service))
    }
}
