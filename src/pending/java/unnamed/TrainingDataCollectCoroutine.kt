package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.equipment.EquipmentInfo
import com.jalrilia.metric.UnitType

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

suspend fun TrackingSession.trainingDataCollectCoroutine() {
    sensorService.samples.collect { value: TrainingSample? ->
        value ?: return@collect
        val repository = this.repository
        // Samples during STOP are dropped with no summary emitted; other non-started phases still
        // emit, with totals frozen.
        if (phase == PlayState.STOP) return@collect

        // The physics object is fetched once and kept until the equipment becomes unsupported.
        if (repository.isSupportedEquipment()) {
            if (sensor == null) {
                sensor = repository.getPhysics()
            }
        } else {
            if (sensor != null) {
                sensor = null
            }
        }
        val trainingSample = value
        val speed = trainingSample.speed()
        val power = trainingSample.power().toInt()
        val cadence = trainingSample.cadence().toInt()
        // A heart rate of zero or below counts as absent.
        val heartRate: Int? = if (trainingSample.heartRate() > 0.0f) trainingSample.heartRate().toInt() else null
        val distance = trainingSample.distance().toInt()
        val level = trainingSample.level()

        sensor?.let { physics ->
            val resistance = physics.compute(slope, power).toFloat()
            BigDecimal(resistance.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
            val unitType: UnitType = UnitSettings.unitType
        }

        // Clamp the raw sensor values to the ranges supported for this equipment
        val limiter = this.limiter
        val equipmentType = repository.equipmentType()
        // Power ceiling is 3000 for rowing machines, 2000 otherwise.
        val maxPower: Short = if (equipmentType == EquipmentInfo.Type.TYPE_ROWING_MACHINE) 3000 else 2000
        val limitedPower = MetricLimiter.limit(power, maxPower, 0, limiter.powerLimit, PowerLimitCallback(limiter, 0)).toInt()
        val limitedCadence = MetricLimiter.limit(cadence, 400, 0, limiter.cadenceLimit, CadenceLimitCallback(limiter, 1)).toInt()
        val limitedSpeed = MetricLimiter.limit(speed, 120.0f, 0.0f, limiter.speedLimit, SpeedLimitCallback(limiter, 0)).toFloat()
        val limitedHeartRate: Int? = MetricLimiter.limit(heartRate ?: -1, 250, 0, limiter.heartRateLimit, HeartRateLimitCallback(limiter)).toInt()
        val values = SensorValues(limitedSpeed, limitedPower, limitedCadence, limitedHeartRate, level, distance)

        val currentSpeed = values.speed
        if (phase == PlayState.STARTED) {
            sampleCount += 1L
            totalPower += values.power.toLong()
            totalCadence += values.cadence.toLong()
            val previousDistance = totalDistance
            // Speed is in km/h, converted to distance covered since the time offset
            totalDistance = currentSpeed / 3.6f * (TimerUtils.elapsed(timer) - timeOffset) + previousDistance
            speedSum += currentSpeed
            val heartRateValue = values.heartRate
            if (heartRateValue != null) {
                heartRateSum += heartRateValue
                heartRateCount++
            }
            val currentGoal = goal
            if (currentGoal != null && currentGoal.unit() == GoalUnit.METERS) {
                val progress = goalProgress
                val reachedDistance = totalDistance
                // Launched in the progress scope so the update does not hold up this collector.
                progress.scope.launch { progress.updateDistance(reachedDistance) }
            }
        }

        val samples = sampleCount
        // Averages stay 0 until a STARTED sample arrives, avoiding division by zero; integer
        // division truncates, e.g. 250 / 3 gives 83.
        val averagePower = if (samples > 0L) (totalPower / samples).toInt() else 0
        val averageCadence = if (samples > 0L) (totalCadence / samples).toInt() else 0
        val averageSpeed = if (samples > 0L) speedSum / samples else 0.0f
        val heartRateSamples = heartRateCount
        val averageHeartRate = if (heartRateSamples > 0L) (heartRateSum / heartRateSamples).toInt() else 0
        val location: Coordinate? = coordinate
        val powerTotal = totalPower
        val roundedDistance = MathUtils.round(totalDistance)
        // One decimal, half up: 12.35 becomes 12.4.
        val roundedSpeed = BigDecimal(averageSpeed.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
        val duration = TimerUtils.elapsed(timer)
        val sportType = SportType.fromName(repository.device.type.name)
        val convertedDistance = DistanceConverter.convert(totalDistance)
        val calorieFactor = repository.calorieFactor

        // Energy from the accumulated power when available, otherwise estimated from the distance
        val calories = if (powerTotal > 0L) {
            // Divides by 1000 and by 4.1868, the kilojoules per kilocalorie; e.g. 418680 gives
            // 100, then 400 at efficiency 0.25.
            val kilocalories = powerTotal / 1000.0f / 4.1868f
            val efficiency = when (CalorieCalculator.WhenMappings.`$EnumSwitchMapping$0`[sportType.ordinal]) {
                // Sport types mapped to 1 or 2 use 0.25; all others use 0.16.
                1, 2 -> 0.25f
                else -> 0.16f
            }
            (kilocalories / efficiency).toInt()
        } else {
            // The distance estimate applies only while moving over a positive distance.
            if (currentSpeed > 0.0f && convertedDistance > 0.0f) (convertedDistance * calorieFactor).toInt() else 0
        }

        val currentSlope = slope
        val levelOffset = repository.device.levelOffset

        // Accumulate the elevation climbed since the previous sample
        val tracker = elevationTracker
        val trackedDistance = totalDistance
        val trackedSlope = slope
        val lastDistance = tracker.lastDistance
        tracker.lastDistance = trackedDistance
        // The first sample only sets the baseline; gain grows only when distance increases on a
        // positive slope, e.g. 5% over 100 m adds 5.
        if (lastDistance != null) {
            val covered = trackedDistance - lastDistance
            if (covered > 0.0f && trackedSlope > 0.0f) {
                tracker.elevationGain += trackedSlope / 100.0f * covered
            }
        }
        val elevationGain = tracker.elevationGain

        val summary = TrainingSummary(
            powerTotal,
            calories,
            roundedDistance,
            duration,
            averagePower,
            averageCadence,
            roundedSpeed,
            averageHeartRate,
            currentSlope,
            levelOffset,
            elevationGain,
        )
        val trainingData = TrainingData(values, summary, null, location, null)
        Logger.tag("IndoorTrainingDataRepo")
        Logger.log("new trainingData: $trainingData")
        trainingDataFlow.emit(trainingData)
    }
}
