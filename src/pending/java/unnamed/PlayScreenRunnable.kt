package unnamed

import android.content.res.Resources
import android.widget.TextView
import com.jalrilia.content.Workout
import com.jalrilia.trainingapps.helper.activity.play.PlayManager

/**
 * kind selects the work: 0 runs a delayed update, 1 flushes queued keyboard commands, any other
 * value refreshes the workout screen. target must be of the matching type, or the cast fails.
 */
class PlayScreenRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                DelayedUpdateHost.runDelayedUpdate(target as DelayedUpdateHost)
            }

            1 -> {
                val inputMethodUpdate = target as InputMethodUpdate
                val imeController = inputMethodUpdate.imeController
                // pending is reset before anything else, so it is also reset when the early return
                // below drops the queue.
                inputMethodUpdate.pending = null
                val commandQueue = inputMethodUpdate.commandQueue
                val androidComposeView = inputMethodUpdate.view
                // Another text editor holds the focus: drop the queued commands.
                if (!androidComposeView.isFocused) {
                    val focusedChild = androidComposeView.rootView.findFocus()
                    if (focusedChild != null &&
                        focusedChild.onCheckIsTextEditor()
                    ) {
                        commandQueue.clear()
                        return
                    }
                }
                // Coalesce the queued commands into at most one restart and one visibility change.
                var restartImm: Boolean? = null
                var showIme: Boolean? = null
                val items = commandQueue.items
                val size = commandQueue.size
                var i = 0

                while (i < size) {

                    // The last StartInput or StopInput wins. Show and hide requests that follow a
                    // StopInput are ignored until a later StartInput. Example: [ShowKeyboard,
                    // StopInput, ShowKeyboard] gives restart false and show false.
                    when (items[i] as InputMethodUpdate.Action) {
                        InputMethodUpdate.Action.StartInput -> {
                            restartImm = true
                            showIme  = true
                        }

                        InputMethodUpdate.Action.StopInput -> {
                            restartImm = false
                            showIme  = false
                        }

                        InputMethodUpdate.Action.ShowKeyboard, InputMethodUpdate.Action.HideKeyboard -> if (restartImm != false) {
                            showIme = ((items[i]
                                    as InputMethodUpdate.Action) === InputMethodUpdate.Action.ShowKeyboard)
                        }
                    }
                    i++
                }
                // The queue is emptied before the keyboard calls, so no command is replayed on the
                // next run.
                commandQueue.clear()
                // When starting, input restarts before the keyboard is shown.
                if (restartImm == true) {
                    imeController.inputMethodManager.value.restartInput(imeController.view)
                }

                if (showIme != null) {
                    with(imeController.helper.listener) {
                        if (showIme) show() else hide()
                    }
                }

                // When stopping, the keyboard is hidden first and input restarts afterwards.
                if (restartImm == false) {
                    imeController.inputMethodManager.value.restartInput(imeController.view)
                }
            }

            else -> {
                val fragment: WorkoutTrainingFragment = target as WorkoutTrainingFragment
                val playManager: PlayManager = fragment.playManager
                val settings: AppSettings2 = fragment.settings
                val powerList: ArrayList<Int> = fragment.inclineValues
                val hrList: ArrayList<Int> = fragment.speedValues
                val cadenceValues: ArrayList<Int> = fragment.powerValues
                // Nothing on the screen changes while the play state is READY_TO_START.
                if (playManager.playState != PlayState.READY_TO_START) {
                    val targetValue: Int
                    if (fragment.workout.workoutMode?.label != WorkoutModeConfig.PACE.label
                        && fragment.workout.workoutMode?.label != WorkoutModeConfig.SPEED.label
                        && fragment.workout.workoutMode?.label != WorkoutModeConfig.INC_SPEED.label
                    ) {
                        targetValue = fragment.playData.power
                        // Elapsed time is passed in milliseconds.
                        fragment.onTargetReceived(targetValue, fragment.elapsedSeconds * 1000)
                    } else {
                        targetValue = fragment.playData.speed.toInt()
                        fragment.onTargetReceived(targetValue, fragment.elapsedSeconds * 1000)
                    }

                    // This guards against dividing by zero. Progress is an integer percentage: 90
                    // s of a 600 s workout gives 15.
                    if (fragment.workout.duration != 0) {
                        fragment.playManager.playData.progress = fragment.elapsedSeconds * 100 / fragment.workout.duration
                    }

                    var power = fragment.playData.power
                    AppLogger.instance.log("updatePowerTarget: $power")

                    if (fragment.workoutMode.label == WorkoutModeConfig.INC_SPEED.label) {
                        fragment.binding.offsetText.text = fragment.intervalTarget.toString()
                    } else {
                        // A missing or zero FTP falls back to 125.
                        val ftp = (fragment.ftpValue ?: 125.0F).toFloat()
                        val ftpValue = if (ftp != 0.0F) ftp else 125.0F

                        // Outside watts mode the target is shown as a percentage of the FTP.
                        if (fragment.workout.workoutMode?.label != WorkoutModeConfig.WATTS.label) {
                            // Example: 250 W against an FTP of 200 shows 125.
                            power = (power * 100.0F / ftpValue).toInt()
                        }

                        fragment.binding.offsetText.text = power.toString()
                        val currentResistance = fragment.currentResistance
                        // Within 15 of currentResistance, both ends included, both texts get the
                        // first colour. Otherwise they get the second.
                        if (power.toFloat() <= currentResistance + 15.0F
                            && power.toFloat() >= currentResistance - 15.0F
                        ) {
                            TextColorBinder.applyTextColor(fragment, 2131099854, fragment.binding.offsetText)
                            TextColorBinder.applyTextColor(fragment, 2131099854, fragment.binding.speedText)
                        } else {
                            TextColorBinder.applyTextColor(fragment, 2131100890, fragment.binding.offsetText)
                            TextColorBinder.applyTextColor(fragment, 2131100890, fragment.binding.speedText)
                        }
                    }

                    var text: String
                    val currentPower = fragment.playData.power
                    // A negative reading means no value, so "--" is shown.
                    text = if (currentPower >= 0) currentPower.toString() else "--"

                    fragment.binding.tagText.text = text
                    if (fragment.playData.power >= 0) {
                        // Only readings of zero or more go into the running average. The list
                        // keeps growing on every tick.
                        cadenceValues.add(fragment.playData.power)
                        fragment.binding.summaryText.text = WorkoutTrainingFragment.average(cadenceValues).toString()
                    }

                    if (fragment.playData.speed >= 0.0F) {
                        text = fragment.playData.format(fragment.playData.metrics.speedKmh)
                    } else {
                        text = "--"
                    }

                    fragment.binding.scaleText.text = text
                    val speedKmh: Float = fragment.playManager.speedKmh
                    fragment.binding.unitText.text = fragment.playData.format(speedKmh)
                    fragment.binding.noteText.text = AppSettings2.formatSummary(fragment.playManager.playData.summary.value)
                    val heartRate = fragment.playData.metrics.heartRate
                    if (heartRate >= 0) {
                        text = heartRate.toString()
                    } else {
                        text = "--"
                    }

                    fragment.binding.stepText.text = text
                    // A heart rate of 0 is shown but is left out of the average.
                    if (fragment.playData.metrics.heartRate > 0) {
                        hrList.add(fragment.playData.metrics.heartRate)
                        fragment.binding.ratioText.text = WorkoutTrainingFragment.average(hrList).toString()
                        val lowerTarget = fragment.lowerTarget
                        val upperTarget = fragment.upperTarget
                        // The colour changes only when both bounds are set. A value equal to
                        // either bound counts as in range.
                        if (lowerTarget != null && upperTarget != null) {
                            val stepText: TextView = fragment.binding.stepText
                            val resources: Resources = fragment.resources
                            val colorRes: Int
                            if (fragment.playData.metrics.heartRate < lowerTarget) {
                                colorRes = 2131100890
                            } else if (fragment.playData.metrics.heartRate > upperTarget) {
                                colorRes = 2131101298
                            } else {
                                colorRes = 2131099854
                            }

                            stepText.setTextColor(resources.getColor(colorRes))
                        }
                    }

                    val cadence = fragment.playData.metrics.cadence
                    val minText: TextView = fragment.binding.minText
                    minText.text = if (cadence > 0) cadence.toString() else "--"
                    // A cadence of 0 shows "--" and is left out of the average.
                    if (fragment.playData.metrics.cadence > 0) {
                        powerList.add(fragment.playData.metrics.cadence)
                        fragment.binding.totalText.text = WorkoutTrainingFragment.average(powerList).toString()
                    }

                    if (fragment.playData.distance >= 0.0F) {
                        text = settings.formatDistance(fragment.playData.distance.toInt(), true)
                    } else {
                        // A negative distance is shown as "0".
                        text = "0"
                    }

                    fragment.binding.endText.text = text
                    val distance: Int = fragment.playData.distance.toInt()
                    fragment.binding.powerText.text = settings.formatInt(distance)

                    // Move on to the next interval once its end time has passed.
                    val intervalEndTime: Int? = fragment.intervalEndTimes.getOrNull(fragment.intervalIndex)
                    // The end time is compared in milliseconds and must be strictly passed. At
                    // most one interval is advanced per tick.
                    if (intervalEndTime != null && fragment.elapsedSeconds * 1000 > intervalEndTime) {
                        val passedIntervals: ArrayList<Workout.Interval>? = fragment.workout.intervalData
                        if (passedIntervals != null) {
                            val passedInterval: Workout.Interval? = passedIntervals.getOrNull(fragment.intervalIndex)
                            if (passedInterval != null) {
                                // intervalCount sums the times of passed intervals, giving the
                                // start offset of the current one. A missing time adds 0.
                                fragment.intervalCount = fragment.intervalCount + (passedInterval.time ?: 0)
                            }
                        }

                        fragment.intervalIndex = fragment.intervalIndex + 1
                    }

                    // This goes negative once elapsed time exceeds the workout duration.
                    val remainingTime: Long = (fragment.workout.duration - fragment.elapsedSeconds).toLong()
                    // Label updates are skipped while the fragment has no context.
                    if (fragment.context != null) {
                        fragment.activity?.runOnUiThread(BindLabelsRunnable(fragment, remainingTime))
                    }

                    val intervals: ArrayList<Workout.Interval>? = fragment.workout.intervalData
                    if (intervals != null) {
                        val interval: Workout.Interval? = intervals.getOrNull(fragment.intervalIndex)
                        if (interval != null) {
                            val intervalTime: Int? = interval.time
                            if (intervalTime != null) {
                                // Example: intervalCount 120, interval time 60 and 150 s elapsed
                                // leave 30.
                                val intervalRemaining: Long =
                                    (intervalTime + fragment.intervalCount - fragment.elapsedSeconds).toLong()
                                if (fragment.context != null) {
                                    fragment.activity?.runOnUiThread(BindTextRunnable(fragment, intervalRemaining))
                                }

                                // The check is an exact match, so the cue fires only if a tick
                                // lands on that second.
                                val endsInThreeSeconds = intervalRemaining.toInt() == 3
                                val audioEnabled = fragment.audioSettings.isEnabled()
                                val isSpeedMode =
                                    fragment.workout.workoutMode?.label == WorkoutModeConfig.SPEED.label
                                        || fragment.workout.workoutMode?.label == WorkoutModeConfig.INC_SPEED.label
                                if (endsInThreeSeconds && audioEnabled && isSpeedMode) {
                                    fragment.onIntervalEnding()
                                }
                            }
                        }
                    }

                    // The summary text is refreshed only for admin users.
                    if (UserRoles.roles.contains(UserRole.ROLE_ADMIN)) {
                        fragment.activity?.runOnUiThread(UpdateSummaryTextRunnable(fragment))
                    }
                }
            }
        }
    }
}
