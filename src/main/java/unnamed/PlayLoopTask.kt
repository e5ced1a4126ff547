/*
 * Drives a training session as a Runnable that reposts itself on the manager's main handler every
 * 1000 ms until the manager's state becomes FINISH. Nearly all state lives on the
 * TrainingPlayManager it holds, and this class reads and writes it. Each unpaused run first
 * advances the elapsed time from the wall clock. Once per new whole second, or on every run while
 * in the lobby, it filters the sensor metrics, updates the video position, section, coordinate,
 * slope, speed, distance and progress, and then pushes the results to the equipment, the current
 * fragment, the multiplayer socket and the remote display. The order of steps matters: metrics are
 * filtered before speed and distance use them, and lastIndex is written last so the next run can
 * detect a new second.
 */
package unnamed

import android.content.Intent
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.equipment.Equipment2
import com.jalrilia.remotedisplay.model.json.VideoSpeed
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import kotlin.math.roundToInt
import com.jalrilia.equipment.protocol.embedded.Dyaco.EquipmentEmbeddedDyaco

/**
 * The main Runnable that drives the entire training playback loop
 * approximately every 1000 millis (1 second).
 *
 * It updates the player's elapsed time, handles video pausing/resuming, checks for various modes,
 * triggers messages or ends the training if needed, and schedules itself again with a delay of 1s.
 */
class PlayLoopTask(val state: TrainingPlayManager) : Runnable {
    /**
     * Runs on whatever thread the manager's mainHandler belongs to, so every UI callback below is
     * called from that thread. Seeks and playback speed changes still go through runOnUiThread on
     * the player fragment's activity.
     */
    override fun run() {
        val manager = state
        // The non-null assertion runs on every call, even while paused, so a null buttonStyle
        // makes every run throw before it can reschedule. The value is later read only for its
        // socketUrl.
        val trainingMode = manager.buttonStyle!!
        val equipmentType = manager.equipmentType
        val activity = manager.activity
        val userContext = manager.userContext
        val video = manager.video
        val settingsManager = manager.settingsManager
        val trainingType = manager.trainingType
        val trainingTypeMapper = manager.trainingTypeMapper
        val equipmentManager = manager.deviceManager

        // While paused by the user, nothing advances, but the task still reposts itself
        // below.
        if (!manager.isPausedByUser && manager.state != PlayState.FINISH) {
            // Taken before elapsedMillis is updated below, so this is the previous run's elapsed
            // time in whole seconds. The per-second gate and the final lastIndex write both use
            // this value.
            val elapsedTime = manager.elapsedMillis / 1000L
            // Wall-clock time as an Int, compared with lastRecordedValue and startTimeMillis in
            // the same form.
            val currentTimeMillis = System.currentTimeMillis().toInt()

            // The lobby never touches elapsedMillis here. Further down it is forced back to 0 on
            // each lobby pass.
            if (!manager.isInLobby()) {
                val lastRecordedValue = manager.lastRecordedValue
                if (lastRecordedValue != null) {
                    // Three cases when a previous timestamp exists. After a stop request, time
                    // advances by a fixed 1000 ms per run instead of following the clock. A gap of
                    // more than 100,000 ms since the previous run sets the stop request and also
                    // adds 1000. Otherwise elapsed time is wall clock minus start, e.g. start
                    // 10,000 and now 25,300 gives 15,300 ms.
                    when {
                        manager.isStopRequested -> manager.elapsedMillis += 1000
                        currentTimeMillis - lastRecordedValue > 100_000 -> {
                            AppLogger.info("onLoop difference current time")
                            manager.isStopRequested = true
                            manager.elapsedMillis += 1000
                        }
                        else -> manager.elapsedMillis = (currentTimeMillis - manager.startTimeMillis).toInt()
                    }
                } else {
                    manager.elapsedMillis = (currentTimeMillis - manager.startTimeMillis).toInt()
                }
                // Stored on every non-lobby run so the next run can measure the gap between runs.
                manager.lastRecordedValue = currentTimeMillis
            }

            // If new second or paused
            if (elapsedTime > manager.lastIndex || manager.isInLobby()) {
                // Video position in ms. The remote display supplies its own clock; otherwise the
                // local player session's position is used, or 0 when there is no session.
                val currentVideoPositionMillis = if (manager.isRemoteDisplay) {
                    RemoteDisplayManager.videoTimeMillis
                } else {
                    manager.userSession?.getCurrentPosition2() ?: 0L
                }

                // Modes without a video to follow only clear the message while actively playing.
                // The other modes can also show BUFFERING.
                if (trainingType == TrainingMode.FREE_RIDE || trainingType == TrainingMode.WORKOUT || trainingType == TrainingMode.MAP) {
                    if (manager.state == PlayState.STARTED && !manager.isPausedByUser && !manager.isPausedByEquipment && !manager.isRemoteDisplay) {
                        manager.callbacks?.onMessageChanged(PlayMessageHelper.PlayMessage.NONE)
                    }
                } else {
                    AppLogger.debug(
                        "- Status " + manager.state
                            + "\n- position : " + currentVideoPositionMillis
                            + "\nstarttime " + manager.startTimeMillis
                            + "\n- current time : " + currentVideoPositionMillis + " / " + video!!.duration * 1000L
                    )
                    // Buffering is detected only for embedded playback that is started and not
                    // paused by the user, the equipment or the remote display.
                    if (manager.state == PlayState.STARTED && !manager.isPausedByUser && !manager.isPausedByEquipment && !manager.isRemoteDisplay && manager.isEmbedded) {
                        // pausedAtMillis holds the position read on the previous pass. If the
                        // position has not moved and the end has not been reached, the video is
                        // treated as stalled. For example, 42,000 ms on two passes of a 600 s
                        // video (600,000 ms) shows BUFFERING.
                        if (currentVideoPositionMillis == manager.pausedAtMillis && currentVideoPositionMillis < video.duration * 1000) {
                            manager.callbacks?.onMessageChanged(PlayMessageHelper.PlayMessage.BUFFERING)
                        } else {
                            manager.callbacks?.onMessageChanged(PlayMessageHelper.PlayMessage.NONE)
                        }
                    }
                }
                // Saved after the comparison above so the next pass compares against this pass's
                // position.
                manager.pausedAtMillis = currentVideoPositionMillis
                val playData = manager.playData
                // The non-null assertion here makes the whole per-second block depend on
                // settingsManager. Its watt, speed, rpm and pulse are filtered in place and
                // assigned as playData.metrics.
                val currentMetrics = settingsManager!!
                val elapsed = manager.elapsedMillis
                val isMultiplayer = manager.isMultiplayer
                val isStrokeBasedSpeed = manager.isStrokeBasedSpeed
                val playMode = playData.trainingMode

                // ---------------------------
                // 1) Debounce (power, speed, cadence, heart rate)
                // ---------------------------
                playData.run {
                    // metrics and currentMetrics are the same object from here on, so changes made
                    // through either name are seen by both.
                    metrics = currentMetrics

                    // 1) Power
                    if (currentMetrics.watt > if (equipmentType!! == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) 3000 else 2000) {
                        // A reading above the limit (3000 for rowing machines, 2000 otherwise) is
                        // replaced by the last accepted value while the consecutive-outlier
                        // counter is below filterChange, and by 0 after that. One reading within
                        // the limit becomes the new accepted value and resets the counter.
                        currentMetrics.watt = if (filterGasDebounce < filterChange) filterGasPattern else 0
                        filterGasDebounce++
                    } else {
                        filterGasPattern = currentMetrics.watt
                        filterGasDebounce = 0
                    }

                    // 2) Speed
                    if (currentMetrics.speed > 120.0f) {
                        // Same rule as power with a 120 limit. The fallback goes through addSpeed
                        // rather than a direct assignment, and once the counter reaches
                        // filterChange it falls back to 0.0f.
                        currentMetrics.addSpeed(if (filterDistanceDebounce < filterChange) filterDistancePattern else 0.0f)
                        filterDistanceDebounce++
                    } else {
                        filterDistancePattern = currentMetrics.speed
                        filterDistanceDebounce = 0
                    }

                    // 3) Cadence
                    if (metrics.rpm > 400) {
                        // Cadence above 400 falls back to the last accepted rpm, then to -1 once
                        // the counter reaches filterChange. Any later code that reads rpm can
                        // therefore receive -1.
                        metrics.rpm = if (filterPowerDebounce < filterChange) filterPowerPattern else -1
                        filterPowerDebounce++
                    } else {
                        filterPowerPattern = metrics.rpm
                        filterPowerDebounce = 0
                    }

                    // 4) Heart Rate
                    if (metrics.pulse > 250) {
                        // Pulse above 250 uses the same scheme as cadence, also falling back to
                        // -1.
                        metrics.pulse = if (filterHeartDebounce < filterChange) filterHeartPattern else -1
                        filterHeartDebounce++
                    } else {
                        filterHeartPattern = metrics.pulse
                        filterHeartDebounce = 0
                    }
                }

                // ---------------------------
                // 2) Time / position updates
                // ---------------------------
                playData.run {
                    positionMillis = currentVideoPositionMillis
                    // Both second fields use integer division and truncate, e.g. 42,999 ms gives
                    // 42.
                    positionSeconds = positionMillis / 1000
                    this.elapsedTime = elapsed
                    elapsedSeconds = elapsed / 1000
                }

                // ---------------------------
                // 3) Section and Coordinate
                // ---------------------------
                val coachingList = playData.coachingIntervals
                val coordinates = playData.coordinates
                val mapCoordinates = playData.indexPositions
                val sections = playData.sections

                // Section and coordinate lookups run only when the video has moved to a different
                // whole second. A stalled video keeps its previous section, coordinate and slope.
                if (playData.lastPositionSeconds != playData.positionSeconds) {
                    playData.lastPositionSeconds = playData.positionSeconds

                    // If not COACHING mode, attempt map coordinate
                    if (playMode != TrainingMode.COACHING) {
                        // Keys in indexPositions are whole video seconds. When a second has no
                        // entry, currentCoordinate keeps its previous value.
                        if (mapCoordinates.containsKey(playData.positionSeconds.toInt())) {
                            playData.currentCoordinate = mapCoordinates[playData.positionSeconds.toInt()]!!
                        }
                    }

                    // Calculate next section / coordinate
                    when (playMode.ordinal) {
                        // The branch is chosen by the enum's declaration order: 0 is
                        // distance-based, 1 is time-based, 3 does nothing, and any other value
                        // logs a warning. Reordering TrainingMode changes which branch each mode
                        // takes.
                        0 -> { // distance-based
                            // Move the index to the first coordinate not behind the current distance
                            while (playData.coordinateIndex != coordinates.size - 1) {
                                // The index only moves forward and stops at the first coordinate
                                // whose distance is not below the current distance. If it reaches
                                // the last index, the loop exits without updating
                                // distanceCoordinate.
                                if (!(playData.distance <= coordinates[playData.coordinateIndex].distance)) {
                                    playData.coordinateIndex++
                                    continue
                                }
                                playData.distanceCoordinate = coordinates[playData.coordinateIndex]
                                break
                            }

                            // Then find the latest coordinate already reached in time
                            val reachedCoordinate = coordinates.lastOrNull { playData.elapsedSeconds >= it.coordinateTime }
                            // lastOrNull returns the last coordinate in list order whose
                            // coordinateTime has passed. When none has passed, timeCoordinate is
                            // left as it was.
                            if (reachedCoordinate != null) {
                                playData.timeCoordinate = reachedCoordinate
                            }
                        }
                        1 -> { // time-based
                            // In this branch the coordinate index equals the video second, and
                            // timeCoordinate changes only when indexPositions has an entry for
                            // that second.
                            playData.coordinateIndex = playData.positionSeconds.toInt()
                            mapCoordinates[playData.coordinateIndex]?.let { playData.timeCoordinate = it }
                        }
                        3 -> {
                            // no coordinate-based usage
                        }
                        else -> AppLogger.warn("calculateVideoInfo with trainingMode ${playMode.value} is not handled")
                    }

                    // Distinguishing section approach depending on COACHING or not
                    if (playMode == TrainingMode.COACHING) {
                        // Time-based approach
                        while (playData.sectionIndex != coachingList.size - 1
                            && playData.positionSeconds >= coachingList[playData.sectionIndex + 1].position
                        ) {
                            // Advances while the next coaching interval starts at or before the
                            // current video second. It can skip several intervals in one pass, and
                            // it never moves back.
                            playData.sectionIndex++
                        }
                    } else {
                        // Check for distance-based or time-based section
                        if (sections.isNotEmpty()) {
                            // DISCOVERY advances sections by video position; every other mode
                            // advances them by ridden distance. sectionIndex only ever grows here,
                            // so going back in distance or position does not return to an earlier
                            // section.
                            while (playData.sectionIndex != sections.size - 1 &&
                                (
                                    (playMode == TrainingMode.DISCOVERY && playData.positionSeconds >= sections[playData.sectionIndex + 1].position)
                                        || (playMode != TrainingMode.DISCOVERY && playData.distance >= sections[playData.sectionIndex + 1].distance)
                                    )
                            ) {
                                playData.sectionIndex++
                            }

                            // Slope from the coaching interval or from the section
                            playData.slope = if (
                                playMode == TrainingMode.COACHING
                                && (DeviceManager2.getInstance().primaryEquipment is BikeTrainerDevice || DeviceManager2.getInstance().primaryEquipment is BikeTrainerDevice2)
                            ) {
                                (coachingList[playData.sectionIndex].percentage / 100f) * 15f
                            } else {
                                (
                                    (if (playMode == TrainingMode.COACHING) (coachingList[playData.sectionIndex].percentage / 100f) * 23f - 8f
                                    else sections[playData.sectionIndex].slope)
                                    )
                            }
                        } else {
                            // With no sections, sectionIndex and slope keep their previous values.
                            AppLogger.warn("No sections")
                        }
                    }
                }

                // ---------------------------
                // 4) Adjust distance offset
                // ---------------------------
                if (playMode != TrainingMode.DISCOVERY) {
                    // Positive when the rider is ahead of the video's coordinate, e.g. 1,230 m
                    // ridden against a coordinate at 1,180 m gives 50. The Float difference is
                    // truncated toward zero.
                    playData.currentCoordinate?.let { coordinate ->
                        // In m
                        playData.distanceGap = (playData.distance - coordinate.distance).toInt()
                    }
                }

                // ---------------------------
                // 5) Speed/Distance calculations
                // ---------------------------
                val track = playData.videoObject
                val speedModel = playData.integrator
                // Holds km/h × 1000 / 3600, e.g. 36 km/h gives 10. Outside multiplayer it is
                // multiplied by the whole seconds elapsed since the previous pass to get the
                // distance added.
                val distancePerMillisecond: Float
                if (speedModel != null) {
                    // COACHING feeds the integrator the interval percentage scaled to 0..15, e.g.
                    // 60% gives 9. Other modes feed the section slope.
                    val slopeValue = if (playMode == TrainingMode.COACHING) {
                        (playData.currentCoachingInterval().percentage / 100f) * 15f
                    } else {
                        playData.slope
                    }
                    // The drafting bonus is added to measured power before the step, so drafting
                    // raises the simulated speed without changing the reported power.
                    val velocity = speedModel.step(slopeValue, (playData.metrics.watt + playData.draftingPowerBonus).toFloat()) // in m/s
                    // The integrator's m/s result is stored as km/h, e.g. 10 m/s becomes 36 km/h,
                    // and the next line converts it back.
                    playData.metrics.addSpeed((velocity * 3.6).toFloat())
                    distancePerMillisecond = (playData.metrics.speed * 1000f / 3600f)
                } else {
                    // Without an integrator, playData.speed from the previous pass is used here.
                    // Its km/h value divided by 3.6 gives the same units as the integrator branch.
                    distancePerMillisecond = (playData.speed / 3.6).toFloat()
                }

                // Update distance
                playData.distance += if (isMultiplayer) {
                    // In multiplayer, use the current speed directly
                    (playData.metrics.speed * 1000f / 3600f)
                } else {
                    // Otherwise, measure via timeDelta
                    distancePerMillisecond * (playData.elapsedSeconds - playData.previousElapsedSeconds)
                }

                // ---------------------------
                // 6) Adjust speed for rowing if necessary
                // ---------------------------
                if (playData.equipmentType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE && isStrokeBasedSpeed) {
                    // Stroke-based speed: 24 strokes per minute gives 24 × 9 / 60 = 3.6, and × 3.6
                    // gives 12.96 km/h. This becomes playData.speed but replaces the metric speed
                    // only when the metric speed is not positive.
                    playData.metrics.let { currentSpeeds ->
                        // Speed = (stroke rate * 9) / 60 * 3.6
                        val estimatedDistance = (currentSpeeds.rpm * 9f) / 60f
                        playData.speed = (estimatedDistance * 3.6).toFloat()
                        if (currentSpeeds.speed <= 0f) {
                            // If no valid speed, use the estimated one
                            currentSpeeds.addSpeed(playData.speed)
                        }
                    }
                } else {
                    // For rowing, re-check speed if it was zero
                    if (playData.equipmentType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE &&
                        playData.metrics.speed <= 0f &&
                        // Calculate speed from power
                        playData.metrics.watt > 0
                    ) {
                        // Speed from power for rowing when no speed is reported: 100 W gives
                        // cbrt(100 / 2.8) ≈ 3.29, and × 3.6 ≈ 11.8 km/h.
                        val distFromPower = (Math.cbrt(playData.metrics.watt / 2.8) * 3.6).toFloat()
                        playData.speed = distFromPower
                        playData.metrics.addSpeed(distFromPower)
                    } else {
                        // For all other cases the reported speed comes from the filtered metrics.
                        // This includes the value written by the integrator above.
                        playData.speed = playData.metrics.speed
                    }
                }
                // Truncated to Int. This per-second value is also what workJoules accumulates
                // below.
                playData.power = playData.metrics.watt.toInt()  // Power

                // Progress percentage
                if (playMode != TrainingMode.FREE_RIDE
                    && playMode != TrainingMode.WORKOUT
                    && playMode != TrainingMode.MAP
                ) {
                    // DISCOVERY and COACHING measure progress by video time, e.g. 90 s of a 600 s
                    // video gives 15. Other video modes measure by distance against the track
                    // distance. Once the position or distance is past the end, the value can
                    // exceed 100.
                    playData.progress = if (playMode == TrainingMode.DISCOVERY || playMode == TrainingMode.COACHING) {
                        (playData.positionSeconds * 100L / track!!.duration).toInt()
                    } else {
                        (playData.distance * 100f / track!!.distance).toInt()
                    }
                }

                // Store time for the next step
                playData.previousElapsedSeconds = playData.elapsedSeconds

                // ---------------------------
                // 7) Update Equipment
                // ---------------------------
                equipmentManager.primaryEquipment?.let { device ->
                    if (device.canStaleData()) {
                        // Only equipment that reports canStaleData has its data timestamps
                        // refreshed, once per pass.
                        device.updateDataTimes()
                    }
                }

                // ---------------------------
                // 8) UI updates and resistance
                // ---------------------------
                manager.activity.currentFragment?.onNewProgressData()
                // The fragment treats any positive filtered power as activity.
                manager.activity.currentFragment?.setActivityActive(manager.playData.metrics.watt > 0)
                // Add to total power
                manager.workJoules += manager.playData.power

                // Notify the device manager when drafting starts or stops
                if (manager.playData.isDrafting && !manager.playData.isDraftingActive) {
                    // Start and stop are sent only when isDrafting differs from isDraftingActive.
                    // This sends each transition once, not on every pass.
                    DeviceManager2.getInstance().startDrafting()
                    manager.playData.isDraftingActive = true
                } else if (!manager.playData.isDrafting && manager.playData.isDraftingActive) {
                    DeviceManager2.getInstance().stopDrafting()
                    manager.playData.isDraftingActive = false
                }

                // Trainer / smartrainer adjustments
                if (equipmentManager.supportsSlopeControl()) {
                    // Unless in WORKOUT mode or resistance change is enabled in settings
                    if (trainingType != TrainingMode.WORKOUT &&
                        !AppPreferences.getPreferences(activity).getBoolean("enable_resistance_change", false)
                    ) {
                        // Coaching logic for bike/treadmill
                        val slopeRespectingCoaching =
                            if (trainingType == TrainingMode.COACHING &&
                                (
                                    trainingTypeMapper is BikeTrainerDevice
                                        || trainingTypeMapper is BikeTrainerDevice2
                                        || trainingTypeMapper is BikeEquipment4
                                    )
                            ) {
                                // 0..100 => 0..15
                                (manager.playData.currentCoachingInterval().percentage / 100f) * 15f
                            } else if (trainingType == TrainingMode.COACHING) {
                                // COACHING on a treadmill sends the interval percentage unchanged
                                // as the slope. Other equipment maps 0..100 to -8..15, e.g. 60%
                                // gives 13.8 − 8 = 5.8.
                                if (equipmentType == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                                    // For treadmill, 1:1
                                    manager.playData.currentCoachingInterval().percentage.toFloat()
                                } else {
                                    // 0..100 => -8..15
                                    (manager.playData.currentCoachingInterval().percentage / 100f) * 23f - 8f
                                }
                            } else {
                                // Keep slope, but limit max if user config is in place
                                val maxSlopeConfigVal =
                                    AppPreferences.getPreferences(activity).getInt("play_settings_max_slope_int", 15)
                                // The preference caps the slope from above only, with a default of
                                // 15; 0 turns the cap off. A slope of 18 becomes 15, and negative
                                // slopes pass through unchanged.
                                if (maxSlopeConfigVal != 0) {
                                    if (manager.playData.slope <= maxSlopeConfigVal) manager.playData.slope
                                    else maxSlopeConfigVal.toFloat()
                                } else {
                                    manager.playData.slope
                                }
                            }
                        // Sent only when the mode is not WORKOUT and the enable_resistance_change
                        // preference is false. Otherwise the equipment keeps its current slope.
                        equipmentManager.setSlope(slopeRespectingCoaching)
                    }

                    // Kettler hack
                    if (ResistanceUtils.resolveKind(trainingTypeMapper!!) == ResistanceUtils.Kind.KETTLER) {
                        // The non-null assertion on trainingTypeMapper applies whenever slope
                        // control is supported, including the branch where no slope was set.
                        equipmentManager.reapplyResistance()
                    }
                } else {
                    // Non-smart trainer => set resistance manually
                    val resistance = if (trainingType == TrainingMode.FREE_RIDE ||
                        trainingType == TrainingMode.WORKOUT
                    ) {
                        // FREE_RIDE and WORKOUT compute resistance without the video; the other
                        // modes pass it.
                        ResistanceUtils.computeResistance(trainingType, null, manager.playData)
                    } else {
                        ResistanceUtils.computeResistance(trainingType, video, manager.playData)
                    }
                    // The only case skipped is free ride on a rowing machine. In that case
                    // resistance, the fragment and the target slope are all left unchanged.
                    if (trainingType != TrainingMode.FREE_RIDE ||
                        trainingTypeMapper?.type != Equipment2.EquipmentType2.TYPE_ROWING_MACHINE
                    ) {
                        manager.resistanceLevel = resistance
                        manager.activity.currentFragment?.onResistanceChange(resistance)
                        // Also update the target slope of the connected equipment
                        equipmentManager.primaryEquipment?.mTargetSlope = manager.playData.slope
                        // Announcements skip WORKOUT and rowing videos. Negative resistance is
                        // announced as 0 but is still stored unclamped in resistanceLevel.
                        if (trainingType != TrainingMode.WORKOUT && video?.sport != "rowing") {
                            manager.speechAnnouncer?.announceResistance(
                                activity,
                                equipmentManager,
                                if (resistance > 0) resistance else 0
                            )
                        }
                    }
                }

                // ---------------------------
                // 9) Multiplayer updates if needed
                // ---------------------------
                if (manager.isMultiplayer) {
                    // The non-null assertion makes multiplayerEvent required whenever
                    // isMultiplayer is true.
                    val communityEvent = manager.multiplayerEvent!!.target == MultiplayerEvent.TargetType.COMMUNITY
                    val isTrainerContext = (
                        trainingTypeMapper?.type == Equipment2.EquipmentType2.TYPE_BIKE
                            || trainingTypeMapper?.type == Equipment2.EquipmentType2.TYPE_HOME_TRAINER
                        )
                    // The flag sent to the session is the drafting state, but only for
                    // non-community events on a bike or home trainer. Otherwise it is false.
                    val restrictedHeartRate = if (!communityEvent && isTrainerContext) {
                        manager.playData.isDrafting
                    } else {
                        false
                    }

                    // Update the video speed factor based on the distance gap
                    val offset = manager.playData.distanceGap
                    // The gap is clamped only from below, at -50. The quadratic gives 1.0 at 0 and
                    // 0.005 at -50 (raised to 0.01 by the clamp), and 100 gives 2.29 + 0.6 + 1 =
                    // 3.89. Gaps above roughly 500 m reach the upper limit of 16.
                    val clampedOffset = (if (offset < -50) -50 else offset).toDouble()
                    // The same formula appears in the challenge step below. That copy only
                    // controls local or remote playback speed; this one is stored on the manager
                    // and sent to the session.
                    manager.speedFactor = (
                        clampedOffset * 0.0229 + clampedOffset * 6e-05 * clampedOffset + 1.0
                        ).toFloat().coerceIn(0.01f, 16f)

                    // Send the current state to the multiplayer session
                    manager.serviceSocket.emitPlayerData(
                        manager.playData.positionMillis.toInt(),
                        manager.speedFactor,
                        if (manager.isInLobby()) 0 else (manager.playData.distance).toInt(),
                        manager.playData.speed,
                        manager.playData.metrics.rpm,
                        manager.playData.power,
                        manager.playData.metrics.pulse,
                        if (trainingType == TrainingMode.COACHING)
                            manager.playData.currentCoachingInterval().percentage.toFloat()
                        else manager.playData.slope,
                        manager.playData.currentCoordinate?.lat?.toDouble() ?: 0.0,
                        manager.playData.currentCoordinate?.lng?.toDouble() ?: 0.0,
                        manager.playData.elapsedSeconds.toLong(),
                        restrictedHeartRate
                    )

                    // ---------------------------
                    // 10) Drafting power bonus for bikes & trainers
                    // ---------------------------
                    if (trainingTypeMapper?.type == Equipment2.EquipmentType2.TYPE_BIKE ||
                        trainingTypeMapper?.type == Equipment2.EquipmentType2.TYPE_HOME_TRAINER
                    ) {
                        // Bonus applies only to bikes and home trainers. Its value is fixed by the
                        // current slope and is used by the integrator on the next pass.
                        with(manager.playData) {
                            if (manager.isDraftingEnabled) {
                                // slope limited to 10
                                val slopeLimited = if (slope < 10.0f) slope else 10.0f
                                // The slope is capped at 10 and floored at 0 before use. Slope 0
                                // or any negative slope gives 0.1 × 400 = 40, slope 5 gives 20,
                                // and slope 10 or more gives 0. The × 40 / 40 leaves the value
                                // unchanged.
                                val slopeFactor = slopeLimited / 100.0
                                val variable = (0.1 - if (slopeFactor < 0.0) 0.0 else slopeFactor)
                                draftingPowerBonus = (variable * 400.0 * 40.0 / 40.0).toInt().toShort()
                                // Setting isDrafting here is what triggers startDrafting or
                                // stopDrafting on the next pass.
                                isDrafting = true
                            } else {
                                draftingPowerBonus = 0
                                isDrafting = false
                            }
                        }
                    }
                }

                // ---------------------------
                // 11) Provide speed data to equipment
                // ---------------------------
                if (trainingTypeMapper is SmartEquipment) {
                    val fineSpeed = manager.playData.metrics.speed
                    // Speed is fed only when the device manager reports shouldControlSpeed and a
                    // primary device exists.
                    if (equipmentManager.primaryEquipment != null && equipmentManager.shouldControlSpeed()) {
                        equipmentManager.primaryEquipment?.receive(
                            Equipment2.FeatureType.FEATURE_SPEED,
                            fineSpeed
                        )
                    }
                }

                // Progress
                val progress = manager.playData.progress
                // Progress goes to the equipment only when it changes, so a steady percentage is
                // sent once.
                if (progress != equipmentManager.lastProgress) {
                    equipmentManager.lastProgress = progress
                    equipmentManager.primaryEquipment?.receive(
                        Equipment2.FeatureType.FEATURE_PERCENTAGE_COMPLETE,
                        progress.toFloat()
                    )
                }

                // ---------------------------
                // 12) Challenge
                // ---------------------------
                if (trainingType == TrainingMode.CHALLENGE) {
                    // Once distance < video length
                    if (manager.playData.distance < video!!.distance) {
                        // Threshold is 5% of the video distance, at most 150
                        val distanceOffset = (video.distance * 0.05).roundToInt()
                        // The threshold is 5% of the video distance, rounded, with a maximum of
                        // 150. A 2,000 m video gives 100; a 4,000 m video gives 200, which is
                        // capped at 150.
                        val offsetThreshold = if (distanceOffset > 150) 150 else distanceOffset
                        // When the rider is at least the threshold ahead of the video's
                        // coordinate, playback jumps to the coordinate that matches the ridden
                        // distance.
                        if (manager.playData.distanceGap >= offsetThreshold
                            && manager.playData.distanceCoordinate != null
                        ) {
                            // Jump back to the coordinate at the current distance
                            manager.playData.currentCoordinate = manager.playData.distanceCoordinate!!
                            // coordinateTime is treated as seconds and converted to ms for the
                            // seek.
                            val distStart = manager.playData.distanceCoordinate!!.coordinateTime.toInt()
                            // Remote display playback is not seeked here. It receives only the
                            // speed below.
                            if (!manager.isRemoteDisplay) {
                                manager.userSession?.let { fragment ->
                                    val positionMillis = distStart * 1000
                                    fragment.activity?.runOnUiThread {
                                        fragment.exoPlayer.seekTo(positionMillis.toLong())
                                    }
                                }
                            }
                        }

                        // Compute the video playback speed from the distance gap
                        var offset = manager.playData.distanceGap
                        // Same clamp and curve as the multiplayer factor: a gap of 0 plays at 1.0,
                        // a gap of 100 at 3.89, and -50 or below at 0.01.
                        if (offset < -50) offset = -50
                        val clampedOffset = offset.toDouble()
                        val speed = (clampedOffset * 0.0229 + 6e-05 * clampedOffset * clampedOffset + 1.0)
                            .toFloat().coerceIn(0.01f, 16f)

                        // Speed is not changed while paused by the user or in the lobby.
                        if (!manager.isPausedByUser && !manager.isInLobby()) {
                            if (manager.isRemoteDisplay) {
                                val videoId = video.id.toString()
                                if (RemoteDisplayManager.connected) {
                                    val socketUrl = trainingMode.socketUrl
                                    val speedInDouble = speed.toDouble()
                                    // The speed reaches the remote display as a "video_speed"
                                    // action started on ServiceSocket with the socket URL and a
                                    // VideoSpeed payload. This happens only while
                                    // RemoteDisplayManager reports a connection.
                                    Intent(activity, ServiceSocket::class.java).apply {
                                        putExtra("socket_url", socketUrl)
                                        action = "video_speed"
                                        putExtra("json_data", VideoSpeed(videoId, speedInDouble))
                                    }.also {
                                        RemoteDisplayManager.instance.startServiceSafely(activity, it)
                                    }
                                }
                            } else {
                                // Local playback speed is set on the UI thread of the player
                                // fragment's activity.
                                manager.userSession?.let { fragment ->
                                    fragment.activity?.runOnUiThread {
                                        fragment.setPlaybackSpeed(speed)
                                    }
                                }
                            }
                        }
                    }
                }

                // ---------------------------
                // 13) Save progress; the ghosts' ranking outside free ride, workout and multiplayer
                // ---------------------------
                manager.saveSnapshot()
                // Best records are updated only in single-player modes other than FREE_RIDE and
                // WORKOUT. The snapshot above is saved in every mode.
                if (trainingType != TrainingMode.FREE_RIDE && !manager.isMultiplayer &&
                    trainingType != TrainingMode.WORKOUT
                ) {
                    manager.updateBestRecords(userContext)
                }

                // Handle pause state
                manager.checkPause()
                // Runs after checkPause and the snapshot, so while in the lobby distance and
                // elapsed time go back to 0 on every pass. The multiplayer emit above has already
                // sent 0 as the distance.
                if (manager.isInLobby()) {
                    manager.playData.distance = 0.0f
                    manager.elapsedMillis = 0
                }

                // Update our UI info
                manager.activity.currentFragment?.onTrainingTick()

                // ---------------------------
                // 14) Rowing-specific data
                // ---------------------------
                if (trainingTypeMapper is RowingCr) {
                    // Receives the whole-second elapsedTime read at the top of the run, not the
                    // value updated this pass.
                    trainingTypeMapper.updateRowingData(
                        elapsedTime,
                        manager.playData.metrics.speed,
                        manager.playData.metrics.pulse,
                        manager.playData.metrics.rpm,
                        manager.getCalories()
                    )
                    // Virtual distance replaces the machine's own distance only when the device
                    // manager enables it.
                    if (equipmentManager.useVirtualDistance) {
                        trainingTypeMapper.distance = manager.playData.distance
                    }
                }

                // ---------------------------
                // 15) Distance tracking equipment
                // ---------------------------
                if (trainingTypeMapper is DistanceSyncEquipment) {
                    // Converts km/h to m/s, e.g. 36 × 0.00027777778 × 1000 ≈ 10. A distanceRatio
                    // of 50 then adds 5 to virtualDistance on this pass.
                    val speedIsMeterPerSecond = manager.playData.speed * 0.00027777778f * 1000f
                    val deltaDistance = manager.distanceRatio / 100f * speedIsMeterPerSecond
                    // Only positive steps are added, so virtualDistance never decreases here.
                    if (deltaDistance > 0f) {
                        manager.virtualDistance += deltaDistance
                    }
                    val distanceEquipment = trainingTypeMapper
                    distanceEquipment.distance = manager.playData.distance
                    distanceEquipment.totalDistance = manager.virtualDistance
                }

                // Refresh the display
                if (!manager.isInLobby()) {
                    // The lobby skips the media progress refresh but still gets onTrainingTick
                    // above.
                    manager.activity.currentFragment?.onMediaProgressUpdate()
                }
            }

            // Finish when the whole distance is covered
            if (arrayOf(TrainingMode.CHALLENGE, TrainingMode.MAP).contains(trainingType)
                && manager.playData.distance >= video!!.distance
            ) {
                // Checked on every unpaused run, not just once per second. The multiplayer session
                // is told of completion before finishTraining runs.
                if (manager.isMultiplayer) {
                    manager.serviceSocket.emitTrainingCompleted(manager.elapsedMillis)
                }
                // After finishTraining, the final state check is expected to stop the reposting.
                // The remote display sync below still runs once on this same pass.
                manager.finishTraining(true, true)
            }

            // ---------------------------
            // 16) Remote display sync
            // ---------------------------
            if (manager.isRemoteDisplay && !manager.isRemoteDisplaySuspended) {
                // Decide how we measure "level" or "slopePct" depending on equipment type
                val slopePct = when {
                    // For these device types, the level's position between minimum and maximum is
                    // sent as a percentage: the target level minus the minimum, divided by the
                    // range, × 100.
                    equipmentManager.primaryEquipment is BikeSlopeEquipment ||
                        equipmentManager.primaryEquipment is RowingMachineDevice3 ||
                        equipmentManager.primaryEquipment is EllipticalBikeDevice ||
                        equipmentManager.primaryEquipment is SmartEquipment ||
                        equipmentManager.primaryEquipment is Treadmill -> {
                        val eq = equipmentManager.primaryEquipment!!
                        val level = eq.mTargetLevel
                        val minL = eq.mMinLevel
                        val maxL = eq.mMaxLevel
                        ((level - minL) / (maxL - minL)) * 100f
                    }
                    // Slope-controlled equipment reports its level offset. On a treadmill it is
                    // offset × 5 + 100, e.g. 2 gives 110. Otherwise it is (offset + 10) × 10, e.g.
                    // 2 gives 120 and -10 gives 0. Without a trainer the value is 100.
                    equipmentManager.supportsSlopeControl() -> {
                        val trainer = trainingTypeMapper
                        if (trainer == null) {
                            100f
                        } else {
                            // If item type is treadmill => *5f else => *10f
                            val levelOffset = if (trainer.type == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                                trainer.getLevelOffset() * 5f + 100f
                            } else {
                                (trainer.getLevelOffset() + 10f) * 10f
                            }
                            levelOffset
                        }
                    }
                    else -> {
                        // determine slope approx
                        if (trainingType == TrainingMode.COACHING) {
                            // For a coaching plan, use the interval intensity as is
                            val intPart = manager.playData.currentCoachingInterval().percentage
                            // COACHING sends the interval intensity without rescaling.
                            intPart.toFloat()
                        } else {
                            // On treadmill we keep the same scale, otherwise map -8..15 to 0..100
                            if (equipmentType == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                                // Keep negative values as 0
                                if (manager.playData.slope < 0f) 0f else manager.playData.slope
                            } else {
                                // Maps -8..15 onto 0..100 and truncates, e.g. slope 4 gives 12 /
                                // 23 × 100 ≈ 52.17, sent as 52. Slopes outside -8..15 fall outside
                                // 0..100.
                                val approximation = ((manager.playData.slope + 8f) / 23f) * 100f
                                approximation.toInt().toFloat()
                            }
                        }
                    }
                }

                // Current incline of the equipment, or -999 when unavailable
                val equipmentIncline = if (equipmentManager.primaryEquipment is EquipmentEmbeddedDyaco) {
                    (equipmentManager.primaryEquipment!! as EquipmentEmbeddedDyaco).currentIncline
                } else {
                    -999f
                }

                // Send data to remote display
                if (manager.isMultiplayer) {
                    // Pull multiplayerData
                    var multiplayers = manager.serviceSocket.receiveQueue.primaryList?.let { ArrayList(it) }
                    // Both receive lists are copied into new ArrayLists before use, and a null
                    // list is replaced by an empty one further down.
                    val mPlayersFinished = manager.serviceSocket.receiveQueue.secondaryList?.let { ArrayList(it) }

                    // These four values are the filtered metric fields read through
                    // settingsManager: watt, rpm and pulse.
                    val isAttacking = settingsManager.watt
                    val powerLimitFactor = settingsManager.rpm
                    val speedKmh = manager.playData.speed
                    val communityThrottle = settingsManager.pulse
                    val distance = manager.playData.distance.toInt()
                    // connectionState is divided into whole seconds. A negative value gets 3
                    // added, and a lobby pass gets 300 added.
                    var totalWorkoutTime = manager.serviceSocket.connectionState / 1000L
                    // Add 3 seconds if in negative start
                    totalWorkoutTime += if (manager.serviceSocket.connectionState < 0L) 3 else 0
                    totalWorkoutTime += if (manager.isMultiplayer && manager.isInLobby()) {
                        300
                    } else {
                        0
                    }
                    val calories = manager.getCalories()
                    val reciprocalLevel = manager.playData.slope
                    val coachingPct = if (trainingType == TrainingMode.COACHING)
                        manager.playData.currentCoachingInterval().percentage
                    else 0
                    // The non-null assertion makes a primary device required whenever the remote
                    // display sync runs.
                    val targetLevel = equipmentManager.primaryEquipment!!.mTargetLevel.toInt()
                    val useThrottledPower = manager.playData.isDrafting

                    if (multiplayers == null) multiplayers = ArrayList()
                    val finishedPlayers = mPlayersFinished ?: ArrayList()

                    val userName = userContext.apiLoadedUser?.displayName ?: ""

                    // Sent as the string "null" when no distance coordinate has been found yet.
                    var coordLat = "null"
                    var coordLng = "null"
                    val currentCoordinate = manager.playData.distanceCoordinate
                    if (currentCoordinate != null) {
                        coordLat = currentCoordinate.lat.toString()
                        coordLng = currentCoordinate.lng.toString()
                    }

                    // The multiplayer broadcast includes active and finished players plus this
                    // user. The last two arguments are the whole-second elapsed time read at the
                    // top of the run and the level percentage computed above.
                    RemoteDisplayManager.instance.sendBroadcastPlayers(
                        activity,
                        isAttacking,
                        powerLimitFactor,
                        speedKmh,
                        communityThrottle,
                        distance,
                        totalWorkoutTime,
                        calories,
                        reciprocalLevel,
                        coachingPct,
                        targetLevel,
                        equipmentIncline,
                        useThrottledPower,
                        multiplayers,
                        finishedPlayers,
                        RemoteDisplayPlayerObject(userName, coordLat, coordLng, userContext.apiLoadedUser?.avatarUrl ?: ""),
                        elapsedTime.toInt(),
                        slopePct
                    )
                } else {
                    val isAttacking = settingsManager.watt
                    val powerLimitFactor = settingsManager.rpm
                    val speedKmh = manager.playData.speed
                    val communityThrottle = settingsManager.pulse
                    val distance = manager.playData.distance.toInt()
                    // This branch is reached only when not multiplayer, so the added term is
                    // always 0 here and newTime equals elapsedTime.
                    val newTime = elapsedTime + if (manager.isMultiplayer && manager.isInLobby()) {
                        300
                    } else {
                        0
                    }
                    val calories = manager.getCalories()
                    val reciprocalLevel = manager.playData.slope
                    val coachingPct = if (trainingType == TrainingMode.COACHING)
                        manager.playData.currentCoachingInterval().percentage
                    else 0
                    val targetLevel = equipmentManager.primaryEquipment!!.mTargetLevel.toInt()
                    val useThrottledPower = manager.playData.isDrafting

                    // Copies the participant registry so the removal below does not touch the
                    // shared list.
                    val participantList = ArrayList(RtcParticipantRegistry.participants)
                    // DISCOVERY drops the first participant with the CONTRIBUTOR role from the
                    // list sent to the display.
                    if (trainingType == TrainingMode.DISCOVERY) {
                        // Remove the first contributor from the list
                        (participantList as MutableCollection<Participant2?>).remove(
                            participantList.firstOrNull { it.role == Participant2.ParticipantRole.CONTRIBUTOR }
                        )
                    }

                    val userName = userContext.apiLoadedUser?.displayName ?: ""

                    var coordLat = "null"
                    var coordLng = "null"
                    val currentCoordinate = manager.playData.distanceCoordinate
                    if (currentCoordinate != null) {
                        coordLat = currentCoordinate.lat.toString()
                        coordLng = currentCoordinate.lng.toString()
                    }

                    // The single-player broadcast sends the participant list instead of
                    // multiplayer player lists. Its other arguments match the multiplayer call.
                    RemoteDisplayManager.instance.sendBroadcastMates(
                        activity,
                        isAttacking,
                        powerLimitFactor,
                        speedKmh,
                        communityThrottle,
                        distance,
                        newTime,
                        calories,
                        reciprocalLevel,
                        coachingPct,
                        targetLevel,
                        equipmentIncline,
                        useThrottledPower,
                        participantList,
                        RemoteDisplayPlayerObject(userName, coordLat, coordLng, userContext.apiLoadedUser?.avatarUrl ?: ""),
                        elapsedTime.toInt(),
                        slopePct
                    )
                }
            }

            // Save the current tick
            manager.lastIndex = elapsedTime.toInt()
        }

        // If finished, exit
        if (manager.state == PlayState.FINISH) return

        // Otherwise reschedule in 1 second
        manager.mainHandler.postDelayed(this, 1000L)
    }
}
