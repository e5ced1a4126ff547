/*
 * Turns each equipment sample from connectedStateFlow into a TrainingData2 and emits it on
 * eventChannel. Each sample is clamped to equipment limits, then, only while the phase is STARTED,
 * added to running totals held in session fields such as counter, totalDistance and
 * trainingAccumulator. Averages, calories, rounded distance and elevation gain are derived from
 * those totals, so every summary covers the session so far. Other phases except STOP still move
 * the time baseline and emit a summary with unchanged totals.
 */
package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.equipment.Equipment2

import java.math.BigDecimal
import java.math.RoundingMode

suspend fun TrackingSession.trainingDataCollectCoroutine() {
    equipmentConnectionManager.connectedStateFlow.collect { sample ->
        val value = sample as ProfileStatistic?
        value ?: return@collect
        val repository = this.equipmentManager
        // STOP drops the sample entirely: nothing is emitted and lastTimeMillis keeps its old
        // value.
        if (phase == PlayState.STOP) return@collect

        // The physics model is created on the first supported sample and cleared when the
        // equipment is unsupported, so a later supported sample builds a fresh one.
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
        val speed = trainingSample.getSpeed()
        val power = trainingSample.getWatt().toInt()
        val cadence = trainingSample.getRpm().toInt()
        // A pulse of zero or below means no heart rate; it becomes null and is kept out of the
        // heart rate average.
        val heartRate: Int? = if (trainingSample.getPulse() > 0.0f) trainingSample.getPulse().toInt() else null

        sensor?.let { physics ->
            val resistance = physics.step(repository.currentSlope, power.toFloat()).toFloat()
            BigDecimal(resistance.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
        }

        // Clamp the raw sensor values to the ranges supported for this equipment
        val equipmentType = repository.equipmentType
        // Example: 2500 W reads as 2000 W on a bike but stays 2500 W on a rowing machine; negative
        // values become 0.
        val maxPower: Short = if (equipmentType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) 3000 else 2000
        val limitedPower = power.coerceIn(0, maxPower.toInt())
        val limitedCadence = cadence.coerceIn(0, 400)
        val limitedSpeed = speed.coerceIn(0.0f, 120.0f)
        val limitedHeartRate: Int? = heartRate?.coerceIn(0, 250)
        val values = TrainingEquipmentData(limitedSpeed, limitedPower, limitedCadence, limitedHeartRate)

        val currentSpeed = values.speed
        // Time since the previous sample; the first sample after a reset only sets the baseline.
        val now = System.currentTimeMillis()
        val previousTime = lastTimeMillis
        lastTimeMillis = now
        // Example: samples at 10 000 ms and 10 500 ms give an elapsed time of 500 ms.
        val elapsedMillis = if (previousTime > 0L) now - previousTime else 0L
        if (phase == PlayState.STARTED) {
            counter += 1
            durationMillis += elapsedMillis
            totalPower += values.power.toLong()
            totalCadence += values.steps.toLong()
            val previousDistance = totalDistance
            // Speed is in km/h, converted to distance covered since the previous sample
            totalDistance = currentSpeed / 3.6f * (elapsedMillis / 1000.0f) + previousDistance
            speedSum += currentSpeed
            val heartRateValue = values.heartRate
            if (heartRateValue != null) {
                heartRateSum += heartRateValue
                heartRateCount++
            }
        }

        val samples = counter.toLong()
        // Integer averages over samples counted in STARTED: totalPower 1005 over 4 samples gives
        // 251; with no samples they stay 0.
        val averagePower = if (samples > 0L) (totalPower / samples).toInt() else 0
        val averageCadence = if (samples > 0L) (totalCadence / samples).toInt() else 0
        val averageSpeed = if (samples > 0L) speedSum / samples else 0.0f
        val heartRateSamples = heartRateCount
        val averageHeartRate = if (heartRateSamples > 0L) (heartRateSum / heartRateSamples).toInt() else 0
        val location: Coordinate? = coordinate
        val powerTotal = totalPower
        val roundedDistance = Math.round(totalDistance)
        // The float goes through its string form so HALF_UP acts on the shown decimal digits:
        // 12.25 becomes 12.3.
        val roundedSpeed = BigDecimal(averageSpeed.toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
        // Whole seconds, truncated: 61 999 ms gives 61.
        val duration = durationMillis / 1000L
        // In kilometres; about one kilocalorie per kilogram of the user's weight and kilometre.
        val convertedDistance = totalDistance / 1000.0f
        val calorieFactor = repository.userWeight

        // Energy from the accumulated power when available, otherwise estimated from the distance
        val calories = if (powerTotal > 0L) {
            // Example: powerTotal 209 340 gives 209 340 / 1000 / 4.1868 = 50, then 50 / 0.25 = 200
            // for a bike or 312 for other equipment.
            val kilocalories = powerTotal / 1000.0f / 4.1868f
            val efficiency = when (equipmentType) {
                // Bikes and home trainers use 0.25; all others use 0.16.
                Equipment2.EquipmentType2.TYPE_BIKE, Equipment2.EquipmentType2.TYPE_HOME_TRAINER -> 0.25f
                else -> 0.16f
            }
            (kilocalories / efficiency).toInt()
        } else {
            // Used only when no power was recorded and the current speed is positive: 2.5 km at a
            // weight of 70 gives 175.
            if (currentSpeed > 0.0f && convertedDistance > 0.0f) (convertedDistance * calorieFactor).toInt() else 0
        }

        val currentSlope = repository.currentSlope
        val levelOffset = repository.levelOffset

        // Accumulate the elevation climbed since the previous sample
        val tracker = trainingAccumulator
        val trackedDistance = totalDistance
        val trackedSlope = currentSlope
        val lastDistance = tracker.lastSample
        // The first tracked sample only stores the distance; gains start from the second.
        tracker.lastSample = trackedDistance
        if (lastDistance != null) {
            val covered = trackedDistance - lastDistance
            // Only forward movement on an uphill slope adds height: slope 5 over 20 distance units
            // adds 1.0, and descents never subtract.
            if (covered > 0.0f && trackedSlope > 0.0f) {
                tracker.accumulated += trackedSlope / 100.0f * covered
            }
        }
        val elevationGain = tracker.accumulated

        val summary = IndoorTrainingSessionData(
            powerTotal,
            calories,
            roundedDistance,
            duration,
            averagePower,
            averageCadence,
            roundedSpeed,
            averageHeartRate,
            currentSlope = currentSlope,
            levelOffset = levelOffset,
            elevationGain = elevationGain,
        )
        val trainingData = TrainingData2(values, summary, location = location)
        Logger.tag("IndoorTrainingDataRepo")
        Logger.log("new trainingData: $trainingData")
        // Emitted for every non-null sample outside STOP, including ones that added nothing to the
        // totals.
        eventChannel.emit(trainingData)
    }
}
