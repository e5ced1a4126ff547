package unnamed

import com.jalrilia.screen.service.TrainingForegroundService

class EquipmentSampleCollector(private val service: TrainingForegroundService) : ValueEmitter<TrainingSample?> {

    override suspend fun emit(value: TrainingSample?) {
        // Null samples are dropped and leave progress state untouched.
        value ?: return
        val s = service.progressState
        s.heartRate = MathUtils.round(value.heartRate())
        s.distance = MathUtils.round(value.distance())
        s.speed = value.speed()
        s.accumulatedKcalories = MathUtils.round(value.accumulatedKcalories())
        // Stored back before the notification refresh reads the same state.
        service.progressState = s
        service.refreshNotification(s, force = false)
    }
}
