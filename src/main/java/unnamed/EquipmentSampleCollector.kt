/*
 * Copies each non-null equipment statistic into the service's progress state, rounding pulse,
 * distance and calories to whole numbers, then writes the state back and refreshes the
 * notification.
 */
package unnamed

import com.jalrilia.screen.service.TrainingForegroundService
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

class EquipmentSampleCollector(private val service: TrainingForegroundService) : ValueEmitter<ProfileStatistic?> {

    override suspend fun emit(value: ProfileStatistic?) {
        // Null samples leave the state and the notification unchanged.
        value ?: return
        val s = service.progressState
        s.heartRate = value.getPulse().roundToInt()
        s.distance = value.getDistance().roundToInt()
        s.speed = value.getSpeed()
        s.accumulatedKcalories = value.getCalorie().roundToInt()
        service.progressState = s
        service.refreshNotification(s, false)
    }
}
