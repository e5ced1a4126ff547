/*
 * Turns each training data update into a new player state and the side effects around it. It first
 * counts stopped readings to pause or resume the session. Then, in a retry loop, it detects the
 * start, reacts to gradient changes with speech and resistance commands, recomputes section
 * progress, and sets the playback rate and, in challenge mode, a seek position. It publishes the
 * state with compare-and-set, and only after a successful set does it report distance, send values
 * to equipment and broadcast to the remote display. It shares pauseCount, lastProgress,
 * elapsedTime and the manager's currentGradient with the view model.
 */
package unnamed

import android.speech.tts.TextToSpeech
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.equipment.Equipment2
import com.jalrilia.trainingapps.helper.activity.play.PlaySession

class TrainingStateCollector(
    private val viewModel: TrainingViewModel2
) : FlowCollector3<TrainingData2> {

    override suspend fun emit(trainingData: TrainingData2) {

        val viewModel = viewModel
        val uiState = viewModel.uiState
        val remoteDisplay = viewModel.remoteDisplay
        // initialState is read once before the loop, and its metrics drive the pause decision.
        // That decision therefore uses the reading already stored in state, not the incoming
        // trainingData.
        val initialState = uiState.value as PlayerState3
        val trainingManager = viewModel.trainingManager
        val playState = (uiState.value as PlayerState3).playState
        val trainingMode = viewModel.trainingModeType

        // Auto pause and resume runs outside coaching mode and only in STARTED, PAUSED_DATA_STALE
        // or PAUSED_BY_EQUIPMENT; a session paused for disconnection is left alone here.
        if (trainingMode != TrainingMode.COACHING &&
            playState != PlayState.PAUSED_EQUIPMENT_DISCONNECTED &&
            (playState == PlayState.STARTED || playState in arrayOf(
                PlayState.PAUSED_DATA_STALE,
                PlayState.PAUSED_BY_EQUIPMENT,
                PlayState.PAUSED_EQUIPMENT_DISCONNECTED
            ))
        ) {

            val equipmentManager = trainingManager.equipmentManager
            val equipment = equipmentManager.equipment
            val isConnected = equipment != null && equipment.isConnected()
            val status = trainingManager.status
            val dataExpired = status.dataExpired
            val isWarmUp = status.isWarmUp
            val metrics = initialState.trainingData.metrics
            val equipmentType = equipmentManager.getEquipmentType()

            // True when the reading counts as stopped. On a treadmill that is warm-up, expired
            // data, a speed under 3 with no cadence, or a lost connection; speed 2.5 with cadence
            // 0 counts, speed 2.5 with cadence 80 does not. Other equipment counts as stopped when
            // idle, in warm-up with zero cadence, expired with zero speed, at any speed up to 0,
            // or disconnected.
            val pauseResumeTrainingViewModelData = when (equipmentType) {

                Equipment2.EquipmentType2.TYPE_TREADMILL -> {

                    isWarmUp || dataExpired || metrics.speed < 3.0f && metrics.cadence <= 0 || !isConnected
                }

                else -> {

                    equipmentManager.isIdle() || isWarmUp && metrics.cadence == 0 || dataExpired && metrics.speed == 0.0f || metrics.speed <= 0.0f || !isConnected
                }
            }

            // Rowing machines get more stale updates before pausing
            val pauseThreshold = if (equipmentType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {

                15
            } else {

                0
            }

            // Each stopped reading bumps pauseCount until it exceeds the threshold. With 0 the
            // second stopped update pauses, with 15 the seventeenth. The counter is reset on any
            // reading that does not count as stopped.
            if (pauseResumeTrainingViewModelData) {

                // The state is read again here; an already paused session fails the first test and
                // only keeps incrementing the counter.
                val currentPlayState = (uiState.value as PlayerState3).playState

                if (currentPlayState !in arrayOf(
                        PlayState.PAUSED_DATA_STALE,
                        PlayState.PAUSED_BY_EQUIPMENT,
                        PlayState.PAUSED_EQUIPMENT_DISCONNECTED
                    ) && viewModel.pauseCount > pauseThreshold
                ) {

                    // Every stopped-reading pause is reported as PAUSED_DATA_STALE, whichever
                    // condition made the reading count as stopped.
                    viewModel.pauseResumeTrainingViewModel2(PlayState.PAUSED_DATA_STALE)
                } else {

                    viewModel.pauseCount++
                }
            } else {

                viewModel.pauseCount = 0

                val currentPlayState = (uiState.value as PlayerState3).playState

                // A moving reading resumes any of the three paused states, including one paused by
                // the equipment.
                if (currentPlayState in arrayOf(
                        PlayState.PAUSED_DATA_STALE,
                        PlayState.PAUSED_BY_EQUIPMENT,
                        PlayState.PAUSED_EQUIPMENT_DISCONNECTED
                    )
                ) {

                    if (!PlaySession.lobbyEnabled || currentPlayState != PlayState.IN_LOBBY) {

                        viewModel.pauseCount = 0
                        viewModel.resumeTraining2()
                    }
                }
            }
        }

        // elapsedTime is in milliseconds and findCoordinateAt gets whole seconds, so 95400 ms
        // looks up second 95.
        val distanceCoordinate = viewModel.findCoordinateAt(TimeConversions.millisToSeconds(viewModel.elapsedTime).toInt())
        // The gap is the stored total distance minus the route distance of the coordinate at the
        // current video time, with 0 used when none is found. Total 1200 against coordinate 1150
        // gives 50, a player ahead of the video. It is computed once, before the retry loop.
        val playerPostionCutOff = (uiState.value as PlayerState3).trainingData.totals.distance -
            (distanceCoordinate?.getDistance() ?: 0).toInt()

        // The state is rebuilt from a fresh read until compareAndSet succeeds, so concurrent
        // writers are not overwritten. Steps before the set, such as commands and speech, run
        // again on each retry.
        while (true) {

            val currentValue = uiState.value
            val currentState = currentValue as PlayerState3
            val metrics = trainingData.metrics
            val totals = trainingData.totals
            val speed = metrics.speed
            val heartRate = metrics.heartRate

            val equipment = trainingManager.equipmentManager.equipment

            if (equipment != null) {

                // Start thresholds: non-cycling equipment starts at any speed above 0, cycling
                // equipment only above 3. Without equipment nothing is started.
                val cadence = !equipment.isCycling() && speed > 0f
                val dataSegment = equipment.isCycling() && speed > 3.0f

                if ((uiState.value as PlayerState3).playState == PlayState.READY_TO_START && (cadence || dataSegment)) {

                    viewModel.sendCommand(ServiceState.PLAY)
                    viewModel.setStatus(PlayState.STARTING)
                }
            }

            val video = currentState.video
            val currentTrainingData = currentState.trainingData

            val videoContent = video?.content
            var sectionProgress = currentTrainingData.sectionProgress
            var sectionIndex = sectionProgress.sectionIndex

            val distance = totals.distance
            val elapsed = totals.duration
            // progressBase is duration in DISCOVERY mode and distance in every other mode; it
            // feeds both remaining-in-section and the overall percentage.
            var progressBase = totals.duration

            if (trainingMode != TrainingMode.DISCOVERY) {

                progressBase = distance.toLong()
            }

            val remainingDistance = sectionProgress.remainingDistance

            // Gradient reactions and section advance only happen when the section reports a
            // remaining distance.
            if (remainingDistance != null) {

                val remaining = remainingDistance.toFloat()
                val progress = trainingManager.currentGradient
                val equipmentManager = trainingManager.equipmentManager
                val publicState = viewModel.publicState

                // Reacts only when the manager's gradient differs from the last handled one.
                // lastProgress is updated only when a difficulty level is set, so without one the
                // same change is seen again on the next update.
                if (progress != viewModel.lastProgress) {

                    val stateSource = publicState.source

                    if ((stateSource.value as PlayerState3).difficultyLevel != null) {

                        // When the Boolean in connectingStateFlow is true, the change is spoken.
                        if (viewModel.connectingStateFlow.source.value as Boolean) {

                            val context = viewModel.context
                            val textToSpeechHolder = viewModel.textToSpeechHolder
                            val difficultyLevel = (stateSource.value as PlayerState3).difficultyLevel

                            if (difficultyLevel != null) {

                                val level = difficultyLevel.computeLevel(progress, equipmentManager.mainData)

                                // Ordinals 0 to 2 speak the gradient itself, truncated to an int,
                                // while 3 and 4 pass the computed level to speakLevel. Higher
                                // ordinals throw NoWhenBranchMatchedException.
                                when (difficultyLevel.ordinal) {

                                    0, 1, 2 -> {

                                        if (textToSpeechHolder != null) {

                                            val progressInt = progress.toInt()

                                            if (progressInt != textToSpeechHolder.lastResistance) {

                                                // String resource ids of the spoken shift message
                                                var messageId = 2132020280

                                                // The second message is used for home trainers and
                                                // for bikes whose bike type is not 0; treadmills and
                                                // all other equipment keep the first.
                                                if (equipmentManager.getEquipmentType() != Equipment2.EquipmentType2.TYPE_TREADMILL &&
                                                    (equipmentManager.getEquipmentType() == Equipment2.EquipmentType2.TYPE_HOME_TRAINER ||
                                                        equipmentManager.getEquipmentType() == Equipment2.EquipmentType2.TYPE_BIKE && equipmentManager.getBikeType() != 0)
                                                ) {

                                                    messageId = 2132020281
                                                }

                                                // Speech is queued behind anything already playing,
                                                // under an utterance id carrying the value, such as
                                                // resistance_shift_4. lastResistance is set even
                                                // when the engine is not ready, so that value is not
                                                // offered again by this path.
                                                if (textToSpeechHolder.isReady) {

                                                    textToSpeechHolder.textToSpeech.speak(
                                                        context.getString(messageId)
                                                            .format(progressInt),
                                                        TextToSpeech.QUEUE_ADD,
                                                        textToSpeechHolder.params,
                                                        "resistance_shift_$progressInt"
                                                    )
                                                }

                                                textToSpeechHolder.lastResistance = progressInt
                                            }
                                        }
                                    }

                                    3, 4 -> {

                                        if (textToSpeechHolder != null) {

                                            textToSpeechHolder.speakLevel(context, equipmentManager, level)
                                        }
                                    }

                                    else -> {

                                        throw NoWhenBranchMatchedException()
                                    }
                                }
                            }
                        }

                        // When the Boolean in settingsOpenStateFlow is true, a
                        // ResistanceUpdateTask is launched in the controller's scope. Ordinals 0
                        // to 2 send the raw gradient, and 3 and 4 send the level computed from it
                        // and the equipment's main data.
                        if (viewModel.settingsOpenStateFlow.source.value as Boolean) {

                            val resistanceController = viewModel.resistanceController
                            val difficultyLevel = (stateSource.value as PlayerState3).difficultyLevel

                            if (difficultyLevel != null) {

                                val level = difficultyLevel.computeLevel(progress, equipmentManager.mainData)

                                when (difficultyLevel.ordinal) {

                                    0, 1, 2 -> CoroutineLaunchers.launch(
                                        resistanceController.scope,
                                        null,
                                        null,
                                        ResistanceUpdateTask(resistanceController, progress, null),
                                        3
                                    )

                                    3, 4 -> CoroutineLaunchers.launch(
                                        resistanceController.scope,
                                        null,
                                        null,
                                        ResistanceUpdateTask(resistanceController, level.toFloat(), null),
                                        3
                                    )

                                    else -> {

                                        throw NoWhenBranchMatchedException()
                                    }
                                }
                            }
                        }

                        viewModel.lastProgress = progress
                    }
                }

                // A section with nothing left advances the local index, so the scenic block below
                // builds progress for the next section.
                if (remaining <= 0f) sectionIndex++
            }

            // Section progress is rebuilt only for scenic videos; other content keeps the stored
            // one, and the advanced index is not kept.
            if (videoContent is VideoContent.Scenic) {

                val sportVideoScenicSections = videoContent.sections
                val value1 = videoContent.getSectionValue(trainingMode, sectionIndex)

                // Remaining in section is the section's value for this mode minus progressBase,
                // floored at 0. A value of 1200 gives 200 at distance 1000 and 0 at 1300; without
                // a value it is null.
                val value2 = if (value1 != null) value1.toInt() - progressBase.toInt() else null
                val section = CollectionUtils.getOrNull(sectionIndex, sportVideoScenicSections)
                val currentSectionGradient: Float?

                if (section != null) {

                    val gradient = section.getGradient()
                    currentSectionGradient = gradient
                    // The section gradient is also written to the manager, and the gradient-change
                    // check above compares that value on the next update.
                    trainingManager.currentGradient = gradient
                } else {

                    currentSectionGradient = null
                }

                val nextSectionGradient = CollectionUtils.getOrNull(sectionIndex + 1, sportVideoScenicSections)?.getGradient()

                val remainingInSection = if (value2 != null) {

                    if (value2 < 0) 0 else value2
                } else null

                // Overall percentage, clamped to 0..100: 750 against a total length of 3000 gives
                // 25.
                val progress: Float =
                    (progressBase.toFloat() / viewModel.totalLength * 100f).coerceIn(
                        0f,
                        100f
                    )

                sectionProgress = SectionProgress(
                    sectionIndex,
                    currentSectionGradient,
                    nextSectionGradient,
                    remainingInSection,
                    progress
                )
            }

            val playback: PlaybackControl

            // On the first start the previous rate is kept and no seek is requested.
            if (viewModel.isFirstStart) {

                playback = PlaybackControl(currentTrainingData.playback.rate, null)
            } else {

                val rate: Float

                if (trainingMode != TrainingMode.CHALLENGE) {

                    rate = 1f
                } else {

                    // Gap to the coach, clamped at -50
                    val distanceFromCharacter = (if (playerPostionCutOff >= -50) playerPostionCutOff else -50).toDouble()

                    // Quadratic rate curve, clamped to 0.01..16. A gap of 0 gives 1.0 and a gap of
                    // 100 gives 2.29 + 0.6 + 1 = 3.89. A gap of -50 gives about 0.005, which is
                    // raised to 0.01. Outside challenge mode the rate stays 1.
                    rate = (distanceFromCharacter * 0.0229 + 6e-05 * distanceFromCharacter * distanceFromCharacter + 1.0).toFloat().coerceIn(0.01f, 16.0f)

                    if (remoteDisplay.isBroadcasting.value) {

                        Logger3.shared.log("sendVideoRate rate:$rate")
                        remoteDisplay.client.send(RemoteMessage.VideoRate(VideoRatePayload(rate)))
                    }
                }

                // In challenge mode a seek is requested once the gap reaches a threshold. The
                // threshold is 5 % of the route distance one second before the last coordinate's
                // position, rounded and capped at 150: a 2000 route gives 100, a 4000 route gives
                // 150.
                val seekPosition: Long? =

                    if (trainingMode == TrainingMode.CHALLENGE) {

                        val currentVideo = (uiState.value as PlayerState3).video

                        if (currentVideo != null) {

                            val lastCoordinate =
                                CollectionUtils.lastOrNull((currentVideo.content as VideoContent.Scenic).coordinates)

                            var playerPostion = lastCoordinate?.getPosition()?.toInt() ?: 0
                            playerPostion--
                            val cod = viewModel.findCoordinateAt(playerPostion)

                            var raiseToLock =
                                MathUtils2.roundToInt((cod?.getDistance()?.toInt() ?: 0) * 0.05)

                            if (raiseToLock > 150) raiseToLock = 150

                            if (playerPostionCutOff >= raiseToLock) {

                                val currentDistance = (uiState.value as PlayerState3).trainingData.totals.distance

                                val currentContent = (uiState.value as PlayerState3).video?.content

                                // Last coordinate not beyond the current distance, else the list's fallback entry
                                val coordinate: Coordinate? = if (currentContent is VideoContent.Scenic) {

                                    val coordinates = currentContent.coordinates
                                    var selectedCoordinate: Coordinate? = null

                                    // The scan runs from the end. An empty coordinate list yields
                                    // no coordinate and so no seek.
                                    for (i in coordinates.indices.reversed()) {

                                        if (coordinates[i].getDistance() <= currentDistance) {

                                            selectedCoordinate = coordinates[i]
                                            break
                                        }
                                    }

                                    selectedCoordinate ?: CollectionUtils.firstOrNull(coordinates)
                                } else null

                                // The chosen position times 1000 becomes the seek target in
                                // milliseconds, so position 95.5 gives 95500. It also replaces
                                // elapsedTime, so the next update measures the gap from the new
                                // video time.
                                val resultPosition = if (coordinate != null) {

                                    (coordinate.getPosition() * 1000.0).toFloat().toLong()
                                } else null

                                if (resultPosition != null) {

                                    viewModel.elapsedTime = resultPosition
                                }

                                resultPosition
                            } else null
                        } else null
                    } else {

                        null
                    }

                playback = PlaybackControl(rate, seekPosition)
            }

            // Incoming data replaces the stored training data, except that sectionProgress and
            // playback come from the steps above and extra is kept from the current state.
            val newState = currentState.copy(
                trainingData = trainingData.copy(
                    sectionProgress = sectionProgress,
                    playback = playback,
                    extra = currentTrainingData.extra
                )
            )

            if (uiState.compareAndSet(currentValue, newState)) {

                // Everything from here runs once per update, only after the state was actually
                // published.
                if (trainingMode == TrainingMode.CHALLENGE && (uiState.value as PlayerState3).video != null) {

                    viewModel.updateChallengeProgress(ChallengeMetric.DISTANCE, distance, viewModel.totalLength)
                }

                val connectedEquipment = viewModel.deviceController.equipmentManager.equipment

                if (connectedEquipment is DomyosEquipment) {

                    // Only equipment of this class receives duration, speed, heart rate (0 when
                    // missing), power and calories.
                    connectedEquipment.sendTrainingValues(totals.duration, metrics.speed, heartRate ?: 0, metrics.power, totals.calories)
                }

                // The remote payload is built only while remote display is enabled and the session
                // is STARTED, and sent only while broadcasting. A missing position goes out as
                // latitude and longitude 0.
                if (viewModel.isRemoteDisplayEnabled.value && (uiState.value as PlayerState3).playState == PlayState.STARTED) {

                    val position = trainingData.position
                    val coordinates = ArrayListFactory.listOf(
                        arrayOf(position?.getLatitude() ?: 0.0f, position?.getLongitude() ?: 0.0f)
                    )

                    val broadcastData = BroadcastData(
                        metrics.cadence,
                        metrics.power,
                        metrics.speed.toDouble(),
                        heartRate ?: 0,
                        totals.distance,
                        elapsed.toInt(),
                        totals.calories,
                        totals.altitude,
                        totals.stepCount,
                        totals.strokeCount,
                        coordinates
                    )

                    // Slope is shifted and scaled to an int: -10 gives 0, 0 gives 100, 2.5 gives
                    // 125.
                    val broadcastMetrics = BroadcastMetrics(
                        ((totals.slope + 10.0f) * 10.0f).toInt(),
                        "0",
                        metrics.inclination?.toDouble() ?: 0.0
                    )

                    // The gradient sent is read from the state after the set, with 0 used when
                    // absent.
                    val currentGradient = (uiState.value as PlayerState3).trainingData.sectionProgress.currentGradient

                    val gradient = currentGradient?.toDouble() ?: 0.0

                    if (remoteDisplay.isBroadcasting.value) {

                        Logger3.shared.log("broadcastTrainingData:$broadcastData")

                        remoteDisplay.client.send(
                            RemoteMessage.TrainingUpdate(
                                BroadcastDataPayload(
                                    broadcastData,
                                    gradient,
                                    broadcastMetrics,
                                    remoteDisplay.extraInfo.value
                                )
                            )
                        )
                    }
                }

                // Leaving the loop ends handling of this update; a failed set instead rebuilds
                // everything from the newer state.
                break
            }
        }
    }
}
