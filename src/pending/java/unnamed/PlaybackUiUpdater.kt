/*
 * Runs one tick of a ride screen: while the play manager is not READY_TO_START, it advances
 * distance, appends a chart point, records a sample window and refreshes the heart rate, speed,
 * pace and power texts in the fragment's binding. All state lives on the fragment and is read and
 * written back on each run, so every run depends on the values the previous one left. Three goal
 * panels (power, duration, calories) are checked only while visible and call finishTraining once
 * their remainder reaches zero. Several texts are handed to the activity's UI thread as separate
 * Runnables.
 */
package unnamed

import android.app.Activity
import com.jalrilia.metric.UnitType

class PlaybackUiUpdater(
  @JvmField val playFragment: RideSignageFragment,
) : Runnable {
  override fun run() {
    val rideSignageFragment = playFragment
    val playManager = rideSignageFragment.getPlayManager()
    val heartRateHistory: ArrayList<Int> = rideSignageFragment.heartRateHistory
    val powerHistory: ArrayList<Int> = rideSignageFragment.powerHistory
    val speedHistory: ArrayList<Int> = rideSignageFragment.speedHistory
    val powerPoints: ArrayList<List<Float>> = rideSignageFragment.powerPoints
    val appSettings: AppSettings = rideSignageFragment.appSettings
    // In READY_TO_START the whole tick is skipped, so no distance, samples or texts change.
    if (playManager.playState != PlayState.READY_TO_START) {
      rideSignageFragment.getPlayManager().elevationMeters = rideSignageFragment.previousSpeed
      rideSignageFragment.heartRate = rideSignageFragment.playData.heartRate
      val floatValue: Float =
        rideSignageFragment.getPlayManager().getPlayData().speed * 0.00027777778f * 1000.0f
      val currentRideSpeedMetertByMinute: Float =
        rideSignageFragment.previousSpeed / 100.0f * floatValue
      val f: Float = rideSignageFragment.distanceMeters + currentRideSpeedMetertByMinute
      rideSignageFragment.distanceMeters = f
      rideSignageFragment.displayedDistance =
        if (appSettings.getUnits() === UnitType.IMPERIAL) (f * 3.28084).toFloat() else f
      rideSignageFragment.getPlayManager()
      rideSignageFragment.getPlayManager().distanceMeters = rideSignageFragment.distanceMeters
      powerPoints.add(
        listOf(rideSignageFragment.rideDuration.toFloat(), rideSignageFragment.displayedDistance)
      )
      val rideDuration: Int = rideSignageFragment.rideDuration
      // Once the ride is longer than the chart window, the oldest point is dropped and the sample
      // spans the last window. With rideDuration 130 and a window of 120, recordSample gets 130000
      // and 10000.
      if (rideDuration > rideSignageFragment.chartWindowSeconds) {
        powerPoints.removeAt(0)
        val pendingCounter: Int = rideSignageFragment.pendingCounter
        // With no pending count, samples alternate: if updatesEnabled was true it records and
        // clears the flag, and if false it only sets the flag, so every second tick records.
        if (pendingCounter == 0) {
          var updatesEnabled = false
          if (rideSignageFragment.updatesEnabled) {
            // fails while the view binding is not set
            rideSignageFragment.binding
            val duration: Int = rideSignageFragment.rideDuration
            rideSignageFragment.recordSample(
              duration * 1000,
              (duration - rideSignageFragment.chartWindowSeconds) * 1000
            )
          } else {
            updatesEnabled = true
          }
          rideSignageFragment.updatesEnabled = updatesEnabled
        } else {
          // While pendingCounter is positive, each tick records and counts it down by one.
          rideSignageFragment.pendingCounter = pendingCounter - 1
          // fails while the view binding is not set
          rideSignageFragment.binding
          val duration: Int = rideSignageFragment.rideDuration
          rideSignageFragment.recordSample(
            duration * 1000,
            (duration - rideSignageFragment.chartWindowSeconds) * 1000
          )
        }
      } else {
        // fails while the view binding is not set
        rideSignageFragment.binding
        rideSignageFragment.recordSample(rideDuration * 1000, 0)
      }
      val heartRate: Int = rideSignageFragment.playData.heartRate
      var targetSpeedStep: Int = rideSignageFragment.targetSpeedStep
      val targetCadence: Int = rideSignageFragment.targetCadence
      // A non-positive reading replaces the shown value only when the stored value is not positive
      // or targetCadence is at least 3. With a stored 120, a reading of 0 and a cadence of 1, the
      // text keeps 120.
      if (heartRate > 0 || targetSpeedStep <= 0 || targetCadence >= 3) {
        targetSpeedStep = heartRate
      }
      rideSignageFragment.targetSpeedStep = targetSpeedStep
      rideSignageFragment.targetCadence = RideSignageFragment.nextStep(
        heartRate,
        targetSpeedStep,
        targetCadence
      )
      rideSignageFragment.binding.heartRateText.setText(
        if (rideSignageFragment.targetSpeedStep >= 0) "${rideSignageFragment.targetSpeedStep}" else "--"
      )
      val heartRate2: Int = rideSignageFragment.playData.heartRate
      // The average includes zero readings, because only negative ones are left out.
      if (heartRate2 >= 0) {
        speedHistory.add(heartRate2)
        rideSignageFragment.binding.averageHeartRateText.setText(
          "${RideSignageFragment.average(speedHistory)}"
        )
      }
      val speed: Float = rideSignageFragment.playData.speed
      var currentPower: Float = rideSignageFragment.currentPower
      val ridePhase: Int = rideSignageFragment.ridePhase
      // Same hold rule for speed: a reading of 0 keeps the previous currentPower unless that is
      // not positive or ridePhase is at least 3.
      if (speed > 0.0f || !(currentPower > 0.0f) || ridePhase >= 3) {
        currentPower = speed
      }
      rideSignageFragment.currentPower = currentPower
      rideSignageFragment.ridePhase = RideSignageFragment.nextStep(
        speed.toInt(),
        currentPower.toInt(),
        ridePhase
      )
      rideSignageFragment.binding.currentSpeedText.setText(
        rideSignageFragment.playData.format(rideSignageFragment.currentPower)
      )
      val managerSpeed: Float = rideSignageFragment.getPlayManager().getSpeed()
      rideSignageFragment.binding.speedText.setText(
        rideSignageFragment.playData.format(managerSpeed)
      )
      rideSignageFragment.binding.paceText.setText(
        AppSettings.toPace(rideSignageFragment.getPlayManager().getPlayData().pace.value)
      )
      val power: Int = rideSignageFragment.playData.sensorData.power
      var lastSignageValue: Int = rideSignageFragment.lastSignageValue
      val signageState: Int = rideSignageFragment.signageState
      // Same hold rule for sensor power, with signageState as the counter.
      if (power > 0 || lastSignageValue <= 0 || signageState >= 3) {
        lastSignageValue = power
      }
      rideSignageFragment.lastSignageValue = lastSignageValue
      rideSignageFragment.signageState = RideSignageFragment.nextStep(
        power,
        lastSignageValue,
        signageState
      )
      rideSignageFragment.binding.sensorPowerText.setText(
        if (rideSignageFragment.lastSignageValue >= 0) "${rideSignageFragment.lastSignageValue}" else "--"
      )
      val power2: Int = rideSignageFragment.playData.sensorData.power
      // Only positive sensor power enters powerHistory, unlike the heart rate history above, which
      // also takes zeros.
      if (power2 > 0) {
        powerHistory.add(power2)
        rideSignageFragment.binding.averageSensorPowerText.setText(
          "${RideSignageFragment.average(powerHistory)}"
        )
      }
      val heartRate3: Int = rideSignageFragment.playData.sensorData.heartRate
      var targetResistance: Int = rideSignageFragment.targetResistance
      val resistanceLevel: Int = rideSignageFragment.resistanceLevel
      if (heartRate3 > 0 || targetResistance <= 0 || resistanceLevel >= 3) {
        targetResistance = heartRate3
      }
      rideSignageFragment.targetResistance = targetResistance
      rideSignageFragment.resistanceLevel = RideSignageFragment.nextStep(
        heartRate3,
        targetResistance,
        resistanceLevel
      )
      // Unlike heartRateText, this text shows "--" for zero as well as for negative values.
      rideSignageFragment.binding.sensorHeartRateText.setText(
        if (rideSignageFragment.targetResistance > 0) "${rideSignageFragment.targetResistance}" else "--"
      )
      val heartRate4: Int = rideSignageFragment.playData.sensorData.heartRate
      if (heartRate4 > 0) {
        heartRateHistory.add(heartRate4)
        rideSignageFragment.binding.averageSensorHeartRateText.setText(
          "${RideSignageFragment.average(heartRateHistory)}"
        )
      }
      val powerView = rideSignageFragment.binding.powerText
      val playedPower: Float = rideSignageFragment.playData.power
      powerView.setText(
        if (playedPower >= 0.0f) AppSettings.formatValue(playedPower.toInt(), true) else "0"
      )
      rideSignageFragment.binding.powerTimeText.setText(
        AppSettings.formatTime(rideSignageFragment.playData.power.toInt())
      )
      // Visibility 0 is View.VISIBLE, so goals are only enforced while their panel is on screen.
      if (rideSignageFragment.binding.powerGoalLayout.getVisibility() == 0) {
        val lastPower: Int = rideSignageFragment.lastPower
        val currentPlayedPower: Float = rideSignageFragment.playData.power
        // The remainder is computed in floats before any truncation. With lastPower 500 and a
        // played power of 480.7, the text shows 500 − 480 = 20.
        if (lastPower.toFloat() - currentPlayedPower <= 0.0f) {
          rideSignageFragment.getPlayManager().finishTraining(shouldResetIndex = true, showScore = true)
        } else {
          rideSignageFragment.binding.remainingPowerText.setText(
            AppSettings.formatValue(lastPower - currentPlayedPower.toInt(), true)
          )
          rideSignageFragment.binding.remainingPowerTimeText.setText(
            AppSettings.formatTime(
              rideSignageFragment.lastPower - rideSignageFragment.playData.power.toInt()
            )
          )
        }
      }
      val lapPowerView = rideSignageFragment.binding.lapPowerText
      val p03: Float = rideSignageFragment.playData.power
      // Lap values subtract lastHeartRate from the played power as it stands, with the same "0"
      // for a negative played power.
      lapPowerView.setText(
        if (p03 >= 0.0f) AppSettings.formatValue(
          p03.toInt() - rideSignageFragment.lastHeartRate,
          true
        ) else "0"
      )
      rideSignageFragment.binding.lapPowerTimeText.setText(
        AppSettings.formatTime(
          rideSignageFragment.playData.power.toInt() - rideSignageFragment.lastHeartRate
        )
      )
      val i35: Long = rideSignageFragment.rideDuration.toLong()
      // A null context means the fragment is not attached to an activity, so these updates are
      // skipped rather than posted.
      if (rideSignageFragment.context != null) {
        val activity2: Activity? = rideSignageFragment.activity
        if (activity2 != null) {
          activity2.runOnUiThread(RideDurationUpdater(i35, rideSignageFragment))
        }
      }
      val i36: Long = rideSignageFragment.rideDuration.toLong()
      if (rideSignageFragment.context != null) {
        val activity3: Activity? = rideSignageFragment.activity
        if (activity3 != null) {
          activity3.runOnUiThread(FragmentTextUpdater(i36, rideSignageFragment))
        }
      }
      if (rideSignageFragment.binding.durationGoalLayout.getVisibility() == 0) {
        // The remaining time is elapsedSeconds minus rideDuration; zero or less ends the training
        // instead of posting a countdown.
        val i37: Int = rideSignageFragment.elapsedSeconds - rideSignageFragment.rideDuration
        if (i37 <= 0) {
          rideSignageFragment.getPlayManager().finishTraining(shouldResetIndex = true, showScore = true)
        } else {
          val remainingSeconds: Long = i37.toLong()
          if (rideSignageFragment.context != null) {
            val activity: Activity? = rideSignageFragment.activity
            if (activity != null) {
              activity.runOnUiThread(DetailTextUpdater(remainingSeconds, rideSignageFragment))
            }
          }
        }
      }
      if (rideSignageFragment.binding.caloriesGoalLayout.getVisibility() == 0) {
        // Calories follow the same rule: a remainder of zero or less ends the training, and
        // otherwise the remaining count is shown.
        if (rideSignageFragment.lastCadence - rideSignageFragment.getPlayManager().getCalories() <= 0) {
          rideSignageFragment.getPlayManager().finishTraining(shouldResetIndex = true, showScore = true)
        } else {
          rideSignageFragment.binding.remainingCaloriesText.setText(
            (rideSignageFragment.lastCadence - rideSignageFragment.getPlayManager()
              .getCalories()).toString()
          )
        }
      }
      // The extra fragment update is posted only when the current user roles include ROLE_ADMIN.
      if (RoleSets.currentUserRoles.contains(UserRole.ROLE_ADMIN)) {
        val activity4: Activity? = rideSignageFragment.activity
        if (activity4 != null) {
          activity4.runOnUiThread(TrainingFragmentUpdater(rideSignageFragment))
        }
      }
    }
  }
}
