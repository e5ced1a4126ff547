/*
 * Refreshes a WorkoutTrainingFragment's live workout display from its TrainingPlayManager each
 * time this runnable runs, unless the play state is still READY_TO_START. Each run reports a
 * target and progress to the fragment and writes power, speed, pace, pulse, rpm and distance into
 * the binding's text views. It adds valid readings to the fragment's sample lists, shows their
 * averages, and colours the target and pulse texts against the current resistance or pulse bounds.
 * It also advances the interval index once an interval's end time passes, posts remaining-time
 * label updates to the UI thread, and may start the progress timer near an interval's end.
 */
package unnamed

import android.content.res.Resources
import android.widget.TextView
import com.jalrilia.content.Workout
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager
import com.jalrilia.training.user.UserRole

/**
 * Refreshes the workout screen (the caller's kind 2). Kinds 0 and 1 were Compose's own code (a
 * delayed update and TextInputServiceAndroid's command flush), which the library runs itself.
 */
class PlayScreenRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Every kind value takes this same branch, so target must always be a
        // WorkoutTrainingFragment or the cast below throws ClassCastException.
        when (kind) {
            else -> {
                val fragment: WorkoutTrainingFragment = target as WorkoutTrainingFragment
                val playManager: TrainingPlayManager = fragment.playManager
                val settings: MetricFormatter = fragment.settings
                // The adds below put rpm into inclineValues, pulse into speedValues and power into
                // powerValues, and each average shown is taken over one of these lists.
                val powerList: ArrayList<Int> = fragment.inclineValues
                val hrList: ArrayList<Int> = fragment.speedValues
                val cadenceValues: ArrayList<Int> = fragment.powerValues
                // Nothing is reported or drawn while the play manager is still waiting to start.
                if (playManager.state != PlayState.READY_TO_START) {
                    val targetValue: Int
                    // Pace, speed and incline-speed modes report speed, truncated to Int, as the
                    // target; every other mode, including a null workoutMode, reports power; the
                    // time passed is elapsedSeconds in milliseconds.
                    if (fragment.workout.workoutMode?.key != WorkoutModeConfig.PACE.key
                        && fragment.workout.workoutMode?.key != WorkoutModeConfig.SPEED.key
                        && fragment.workout.workoutMode?.key != WorkoutModeConfig.INC_SPEED.key
                    ) {
                        targetValue = playManager.playData.power
                        fragment.onTargetReceived(targetValue, fragment.elapsedSeconds * 1000)
                    } else {
                        targetValue = playManager.playData.speed.toInt()
                        fragment.onTargetReceived(targetValue, fragment.elapsedSeconds * 1000)
                    }

                    // Progress is a whole percentage, e.g. 90 s elapsed of a 600 s workout gives
                    // 90*100/600 = 15; a zero duration skips the step so nothing is divided by
                    // zero.
                    if (fragment.workout.duration != 0) {
                        fragment.playManager.playData.progress = fragment.elapsedSeconds * 100 / fragment.workout.duration
                    }

                    var power = playManager.playData.power
                    AppLogger.instance.log("updatePowerTarget: $power")

                    // This check reads fragment.workoutMode, not workout.workoutMode; in
                    // incline-speed mode the offset text shows intervalTarget and neither text is
                    // recoloured here.
                    if (fragment.workoutMode.key == WorkoutModeConfig.INC_SPEED.key) {
                        fragment.binding.offsetText.text = fragment.intervalTarget.toString()
                    } else {
                        // A missing or zero FTP falls back to 125.
                        val ftp = (fragment.ftpValue ?: 125.0F).toFloat()
                        val ftpValue = if (ftp != 0.0F) ftp else 125.0F

                        // Outside watts mode the target is shown as a percentage of the FTP.
                        if (fragment.workout.workoutMode?.key != WorkoutModeConfig.WATTS.key) {
                            // Example: 200 W with an FTP of 250 gives 200*100/250 = 80; a null
                            // workoutMode also takes this branch.
                            power = (power * 100.0F / ftpValue).toInt()
                        }

                        fragment.binding.offsetText.text = power.toString()
                        val currentResistance = fragment.currentResistance
                        // The target counts as met when the shown value lies within 15 of
                        // currentResistance inclusive, e.g. resistance 80 accepts 65 through 95;
                        // offset and speed texts always share one colour.
                        if (power.toFloat() <= currentResistance + 15.0F
                            && power.toFloat() >= currentResistance - 15.0F
                        ) {
                            TextColorBinder.applyTextColor(fragment, R.color.workout_target_on, fragment.binding.offsetText)
                            TextColorBinder.applyTextColor(fragment, R.color.workout_target_on, fragment.binding.speedText)
                        } else {
                            TextColorBinder.applyTextColor(fragment, R.color.workout_target_off, fragment.binding.offsetText)
                            TextColorBinder.applyTextColor(fragment, R.color.workout_target_off, fragment.binding.speedText)
                        }
                    }

                    var text: String
                    val currentPower = playManager.playData.power
                    // A negative power means no reading and shows "--"; zero is shown and is also
                    // added to the power samples.
                    text = if (currentPower >= 0) currentPower.toString() else "--"

                    fragment.binding.tagText.text = text
                    if (playManager.playData.power >= 0) {
                        cadenceValues.add(playManager.playData.power)
                        fragment.binding.summaryText.text = WorkoutTrainingFragment.average(cadenceValues).toString()
                    }

                    // The sign check reads playData.speed, while the text shown is formatted from
                    // metrics.speed.
                    if (playManager.playData.speed >= 0.0F) {
                        text = playManager.playData.formatSpeed(playManager.playData.metrics.speed)
                    } else {
                        text = "--"
                    }

                    fragment.binding.scaleText.text = text
                    val speedKmh: Float = fragment.playManager.getSpeedKmh()
                    fragment.binding.unitText.text = playManager.playData.formatSpeed(speedKmh)
                    // A null pace result is shown as "--".
                    fragment.binding.noteText.text = UnitFormatter.formatPace(playManager.playData.speed, MetricFormatter.unitType) ?: "--"
                    val heartRate = playManager.playData.metrics.pulse
                    if (heartRate >= 0) {
                        text = heartRate.toString()
                    } else {
                        text = "--"
                    }

                    fragment.binding.stepText.text = text
                    // A pulse of zero is shown but not sampled or coloured; with bounds 120 and
                    // 150, a pulse of 110 gets the off colour, 160 the above colour, and 120
                    // through 150 the on colour.
                    if (playManager.playData.metrics.pulse > 0) {
                        hrList.add(playManager.playData.metrics.pulse)
                        fragment.binding.ratioText.text = WorkoutTrainingFragment.average(hrList).toString()
                        val lowerTarget = fragment.lowerTarget
                        val upperTarget = fragment.upperTarget
                        if (lowerTarget != null && upperTarget != null) {
                            val stepText: TextView = fragment.binding.stepText
                            val resources: Resources = fragment.resources
                            val colorRes: Int
                            if (playManager.playData.metrics.pulse < lowerTarget) {
                                colorRes = R.color.workout_target_off
                            } else if (playManager.playData.metrics.pulse > upperTarget) {
                                colorRes = R.color.workout_target_above
                            } else {
                                colorRes = R.color.workout_target_on
                            }

                            stepText.setTextColor(resources.getColor(colorRes))
                        }
                    }

                    val cadence = playManager.playData.metrics.rpm
                    val minText: TextView = fragment.binding.minText
                    // A cadence of zero or less shows "--" and is left out of the rpm average.
                    minText.text = if (cadence > 0) cadence.toString() else "--"
                    if (playManager.playData.metrics.rpm > 0) {
                        powerList.add(playManager.playData.metrics.rpm)
                        fragment.binding.totalText.text = WorkoutTrainingFragment.average(powerList).toString()
                    }

                    // A negative distance shows as "0"; otherwise the distance is truncated to Int
                    // before formatting.
                    if (playManager.playData.distance >= 0.0F) {
                        text = settings.formatDistance(playManager.playData.distance.toInt(), true)
                    } else {
                        text = "0"
                    }

                    fragment.binding.endText.text = text
                    val distance: Int = playManager.playData.distance.toInt()
                    fragment.binding.powerText.text = settings.distanceUnit(distance)

                    // Move on to the next interval once its end time has passed.
                    val intervalEndTime: Int? = fragment.intervalEndTimes.getOrNull(fragment.currentIntervalIndex)
                    // End times are compared in milliseconds, and at most one interval is advanced
                    // per run; intervalCount sums the times of passed intervals (a null time adds
                    // 0) and acts as the current interval's start below.
                    if (intervalEndTime != null && fragment.elapsedSeconds * 1000 > intervalEndTime) {
                        val passedIntervals: ArrayList<Workout.IntervalData>? = fragment.workout.intervalData
                        if (passedIntervals != null) {
                            val passedInterval: Workout.IntervalData? = passedIntervals.getOrNull(fragment.currentIntervalIndex)
                            if (passedInterval != null) {
                                fragment.intervalCount = fragment.intervalCount + (passedInterval.time ?: 0)
                            }
                        }

                        fragment.currentIntervalIndex = fragment.currentIntervalIndex + 1
                    }

                    // This becomes negative once elapsedSeconds exceeds the workout duration.
                    val remainingTime: Long = (fragment.workout.duration - fragment.elapsedSeconds).toLong()
                    // Labels are posted only while the fragment has a context, and nothing is
                    // posted if its activity is null.
                    if (fragment.context != null) {
                        fragment.activity?.runOnUiThread(BindLabelsRunnable(fragment, remainingTime))
                    }

                    val intervals: ArrayList<Workout.IntervalData>? = fragment.workout.intervalData
                    if (intervals != null) {
                        val interval: Workout.IntervalData? = intervals.getOrNull(fragment.currentIntervalIndex)
                        if (interval != null) {
                            val intervalTime: Int? = interval.time
                            if (intervalTime != null) {
                                // Example: intervals of 60 and 90; after the first passes,
                                // intervalCount is 60, so at elapsed 100 the remainder is
                                // 90+60-100 = 50.
                                val intervalRemaining: Long =
                                    (intervalTime + fragment.intervalCount - fragment.elapsedSeconds).toLong()
                                if (fragment.context != null) {
                                    fragment.activity?.runOnUiThread(BindTextRunnable(fragment, intervalRemaining))
                                }

                                // Only a remainder of exactly 3 starts the timer, and only when
                                // the shared preference does not mute resistance sound and the
                                // mode is speed or incline-speed.
                                val endsInThreeSeconds = intervalRemaining.toInt() == 3
                                val audioEnabled = !fragment.sharedP.getBoolean("play_settings_mute_resistance_sound", false)
                                val isSpeedMode =
                                    fragment.workout.workoutMode?.key == WorkoutModeConfig.SPEED.key
                                        || fragment.workout.workoutMode?.key == WorkoutModeConfig.INC_SPEED.key
                                if (endsInThreeSeconds && audioEnabled && isSpeedMode) {
                                    fragment.startProgressTimer()
                                }
                            }
                        }
                    }

                    // The summary text refresh is posted only when the session roles include
                    // ROLE_ADMIN.
                    if (UserSession.roles.contains(UserRole.ROLE_ADMIN)) {
                        fragment.activity?.runOnUiThread(UpdateSummaryTextRunnable(fragment))
                    }
                }
            }
        }
    }
}
