/*
 * Runs one training session from start to finish. It pauses and resumes the session from the
 * equipment's data and the user's taps, and forwards each state change to the play screen's
 * callbacks. When the session ends it logs the finish events and either saves or deletes the
 * stored session. Along the way it saves progress samples and keeps the multiplayer participants
 * ranked, and it joins or leaves the room's audio channel. Most methods read the lateinit
 * `playData`, so the activity must assign it before the play loop runs. `jalriliaSession` and
 * `serviceSocket` are also lateinit: session work checks for the session first, while the
 * multiplayer paths assume the socket has been set.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.content.VideoObject
import com.jalrilia.equipment.Equipment2
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper.PlayMessage
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import unnamed.BaseContext
import unnamed.ActiveMultiplayerHolder
import unnamed.NamedSet
import unnamed.AnalyticsParam
import unnamed.AudioEventHandler
import unnamed.AuthPreferences
import unnamed.AppPreferences
import unnamed.AppFlavor
import unnamed.AudioChat
import unnamed.BleSlopeEquipment
import unnamed.MuteButtonRunnable
import unnamed.ButtonStyle
import java.util.Collections
import unnamed.ProfileStatistic
import unnamed.CorporateModeState
import unnamed.JalriliaSessionSections
import unnamed.DeviceManager2
import unnamed.EntityRepository
import unnamed.PlayState
import unnamed.FirebaseAnalyticsTracker
import unnamed.FloatingPointParser
import unnamed.JalriliaSessionV3
import unnamed.LobbyCountdownUpdater
import unnamed.OverlayShownTask
import unnamed.AppLogger
import unnamed.BannerStatus
import unnamed.Participant2
import unnamed.MateActivityData
import unnamed.MotionTracker
import unnamed.MultiplayerSocketClient
import unnamed.PauseCountdownTimer
import unnamed.PlayData
import unnamed.PlayLoopTask
import com.jalrilia.trainingapps.helper.activity.play.PlaybackEventListener
import unnamed.RankComparator
import unnamed.RtcParticipantRegistry
import unnamed.SensorSessionStore
import unnamed.JalriliaSessionEvaluation
import unnamed.ResistanceSpeaker
import unnamed.TrainingAnalyticsEvents
import unnamed.PlayButtonClickListener2
import unnamed.TrainingMode
import unnamed.TrainingOverlayFragment
import unnamed.TrainingSample
import unnamed.UserContext
import unnamed.ButtonFocusStyles

/**
 * Built by the training activity with the content being played and its route data. The nullable
 * content arguments pick which summary and analytics values apply for each training mode.
 */
class TrainingPlayManager(
    @JvmField val activity: TrainingActivity,
    val buttonStyle: ButtonStyle?,
    val tokenManager: AuthPreferences,
    val video: VideoObject?,
    val discoveryIcon: Int?,
    val ratingTarget: Int?,
    val trainingType: TrainingMode,
    val content: JalriliaContent?,
    val contentCategory: JalriliaContentCategory?,
    @JvmField var isRemoteDisplay: Boolean,
    val isEmbedded: Boolean,
    sections: List<Section>,
    coordinates: List<Coordinate>,
    coordinateMap: HashMap<Int, Coordinate>,
    coachingIntervals: List<CoachingInterval>,
    val userContext: UserContext,
    val accountInfo: BaseContext?
) {
    /**
     * The route lists and map are kept as given: the property holds the same objects, so a change
     * made through either reference shows in both.
     */
    val sections: List<Section> = sections
    val coordinates: List<Coordinate> = coordinates
    val coordinateMap: HashMap<Int, Coordinate> = coordinateMap
    val coachingIntervals: List<CoachingInterval> = coachingIntervals

    /**
     * Passed to the fragment's `updateLayout` on resume. While it is false and the pause was not
     * the user's, `setAndUpdateState` calls `updateLayout(true, false)` first.
     */
    var isActive = true
    var trainerName = ""
    /**
     * Read once from preferences when the manager is built, defaulting to true, so a change in
     * settings needs a new manager to take effect.
     */
    var isSignageOn = AppPreferences.getPreferences(activity).getBoolean("play_settings_signage", true)
    val messageManager = PlayMessageHelper()
    var speedFactor = 1.0f
    /**
     * Captured once at construction, unlike the `equipment` getter below, which reads the device
     * manager's primary equipment on every call.
     */
    val equipmentType: Equipment2.EquipmentType2? = DeviceManager2.getInstance().equipmentType
    val settingsManager = ProfileStatistic.obtain()
    val deviceManager = DeviceManager2.getInstance()
    /**
     * Captured once at construction. `checkPause` branches on its type's ordinal, and
     * `finishTraining` and `release` test it for `BleSlopeEquipment`.
     */
    val trainingTypeMapper = deviceManager.primaryEquipment
    val jalriliaDatabase = JalriliaDatabase.getInstance(activity)
    var isFirstStart = true
    /**
     * `finishTraining` removes any pending run of `timeoutRunnable` from this handler, so the loop
     * does not tick after the state becomes FINISH.
     */
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField val timeoutRunnable: PlayLoopTask = PlayLoopTask(this)
    var lastIndex = -1
    /**
     * Starts as PREPARING and is meant to change only through `changeState`, which also notifies
     * the callbacks and readies the devices.
     */
    @JvmField var state = PlayState.PREPARING
    var lastStateIndex = -1
    /**
     * These four helpers receive `this` while the constructor is still running. Fields declared
     * below are still at their defaults (0, false, null) at that moment, so their constructors
     * would see those values.
     */
    val audioHandler: AudioEventHandler = AudioEventHandler(this)
    val equipmentListener: TrainingEventListener = TrainingEventListener(this)
    val pauseTimer: PauseCountdownTimer = PauseCountdownTimer(this)
    val multiplayerListener: PlaybackEventListener = PlaybackEventListener(this)

    /**
     * Training time in milliseconds. `resumeTraining` derives `startTimeMillis` from it, and the
     * summary, samples and ranking divide it by 1000 for whole seconds.
     */
    @JvmField var elapsedMillis = 0
    @JvmField var startTimeMillis: Long = 0
    /**
     * Accumulated work in joules. When it is not zero, `getCalories` prefers it over the
     * distance-based estimate.
     */
    var workJoules = 0
    /**
     * Written to samples as `positiveSlope` and to section rows as `slope`, while
     * `elevationMeters` goes to the section rows' altitude.
     */
    var distanceMeters = 0.0f
    var elevationMeters = 0.0f
    /**
     * Reading it before the activity assigns it throws `UninitializedPropertyAccessException`, and
     * almost every method here reads it.
     */
    lateinit var playData: PlayData

    /** The activity's name for [playData]: it sets up the recorder and hands it over. */
    var sessionRecorder: PlayData
        get() = playData
        set(value) {
            playData = value
        }

    /** The session's figures so far (the recorder). */
    fun getTrainingStats(): PlayData = playData

    /** Metres ridden. */
    val currentDistance: Float
        get() = playData.distance

    /** Where a resumed training picks up (ms): the resumed activity's saved duration, set by the fragment. */
    var resumeTime: Int = 0
    /** Whether the resumed activity's values were applied (once per manager). */
    var resumed = false
    /** The resumed activity's id, and its elapsed time and average power when the training resumed. */
    var resumeActivityId = 0
    var startElapsedTime = 0
    var resumeWatts: Float? = null
    var pauseCount = 0
    /**
     * `pauseTraining` does nothing while this is true, so repeated pauses are ignored. The by-user
     * and by-equipment flags are set together with it, and `resumeTraining` clears all three.
     */
    var isPaused = false
    var isPausedByUser = false
    var isPausedByEquipment = false
    var isResumePending = false
    var pausedAtMillis = 0L
    /**
     * Used only in `finishTraining`, to add an evaluation row. It must be assigned before a
     * non-free-ride training finishes while the feeling screen is enabled.
     */
    lateinit var jalriliaSessionEvaluationDao: EntityRepository
    var sessionDao: SensorSessionStore? = null
    /**
     * `updateSession`, `saveSnapshot` and `finishTraining` read it only after
     * `jalriliaSessionOrNull` confirms it is set. `saveDataPoint` reads it directly, so it
     * requires the session to exist.
     */
    lateinit var jalriliaSession: JalriliaSessionV3
    /** Whether [jalriliaSession] was made (TrainingEventListener makes it at the first effort). */
    val hasSession: Boolean get() = this::jalriliaSession.isInitialized
    /** The equipment's data went stale, rowing speed follows the strokes. */
    var isStale = false
    var isStrokeBasedSpeed = false
    /**
     * The last sample that `saveSnapshot` inserted. The time since it decides whether the next
     * sample is written.
     */
    var lastSnapshot: TrainingSample? = null
    var sessionStartMillis: Long = 0
    var lastSaveMillis: Long = 0
    var lapCount = 0
    /**
     * Cleared to null each time the training pauses.
     */
    var lastRecordedValue: Int? = null
    var isFinished = false
    var isStopRequested = false
    var isSettingsOpen = false
    var isTimerRunning = false
    /**
     * Makes the next `release` skip the teardown of equipment, audio, socket and registries.
     * `release` resets it, so it covers only one call.
     */
    var skipRelease = false
    /**
     * The player fragment. On-device playback takes the video position and quality from it; when
     * it is null the position is 0 and the quality null.
     */
    var userSession: PlayerFragmentGeneric? = null
    /**
     * Receives state changes, pause, resume requests and message changes. Each call is skipped
     * while it is null.
     */
    var callbacks: PlaybackCallbacks? = null
    /**
     * Counts consecutive bad-data checks for ordinal 4 equipment in `checkPause`, and is reset
     * only when that branch resumes.
     */
    var idleTicks = 0
    /**
     * Its text-to-speech engine is stopped and shut down in `release`.
     */
    var speechAnnouncer: ResistanceSpeaker? = null
    var isReady = false
    /** Started and not paused: the training runs (the fragment finishes a training only while it does not). */
    val isPlaying: Boolean
        get() = isReady && !isPaused
    var isCountingDown = false

    var audioChannel: AudioChat? = null
    /**
     * Must be set before any multiplayer path or `setMuteAll` runs. `isDraftingEnabled` and
     * `setMuteAll` read it whether or not the session is multiplayer.
     */
    lateinit var serviceSocket: MultiplayerSocketClient
    var isMultiplayer = false
    /**
     * When true, the lobby countdown shows `elapsedMillis` instead of the time the multiplayer
     * event reports as left in the lobby.
     */
    @JvmField var useLobbyTime = false
    var multiplayerEvent: MultiplayerEvent? = null
    var multiplayerConnected = false
    /** The room's riding players are drawn on the map panel (the play screen reads it; nothing turns it off yet). */
    var showParticipantsOnMap = true

    /** The last resistance level the play loop set on a classic (non-smart) machine; the signage shows it. */
    var resistanceLevel = 0
    /** The training starts with the first effort, without the start prompt (the activity's switch). */
    var autoStart: Boolean? = false
    var hideBitgym = false
    /** Metres a distance-keeping machine's own counter adds, in percent of the distance ridden (100: the same). */
    var distanceRatio = 100f
    /** The distance-keeping machine's own counter (metres). */
    var virtualDistance = 0f
    /** The remote display's sync is held (the loop sends it nothing meanwhile). */
    var isRemoteDisplaySuspended = false
    /** The room's last broadcast marks the local rider as drafting (in another rider's slipstream). */
    val isDraftingEnabled: Boolean
        get() = serviceSocket.receiveQueue.primaryList?.firstOrNull { it.userId == userContext.apiLoadedUser?.id }?.data?.slipstream == true
    /** Counts the user's moves when no equipment gives the speed (the activity sets it up). */
    var motionTracker: MotionTracker? = null

    /** The equipment the session trains on (the device manager's primary one). */
    val equipment: Equipment2
        get() = deviceManager.primaryEquipment!!

    /**
     * Throws `UninitializedPropertyAccessException` if the socket client was never assigned.
     */
    fun requireMultiplayerClient(): MultiplayerSocketClient = serviceSocket

    /** Connects the multiplayer client again when its socket dropped ([force]: even when connected); the activity calls it on resuming. */
    fun reconnectMultiplayer(force: Boolean) {
        val client = requireMultiplayerClient()
        if (force || !client.connected) client.connect()
    }

    // Audio
    fun isAudioChatEnabled(): Boolean {
        // Reads the event held by `ActiveMultiplayerHolder`, not `multiplayerEvent`, while joining
        // and leaving the channel check `multiplayerEvent`.
        return isMultiplayer && ActiveMultiplayerHolder.event?.isAudioAvailable() == true
    }

    /**
     * Decides on each call whether the data justifies pausing or resuming automatically; coaching
     * trainings skip the check entirely. The equipment type's ordinal picks one of three rules,
     * and an automatic resume never ends a pause the user made.
     */
    fun checkPause() {
        if (trainingType != TrainingMode.COACHING) {
            AppLogger.logger.info("CHECK PAUSE")
            // False when there is no primary equipment, which counts as disconnected and leads to
            // a pause.
            val isConnected = deviceManager?.primaryEquipment?.isConnected ?: false
            // Equipment types are told apart by their enum position
            when (trainingTypeMapper?.type?.ordinal) {
                // Waits before pausing. Starting from 0, bad calls 1 to 16 raise `idleTicks` to
                // 16, and the 17th call, seeing 16 > 15, pauses. Bad calls made while paused keep
                // counting.
                4 -> {
                    if (deviceManager.isDataStale() || (playData.isPowerWrong && playData.metrics.watt.toInt() == 0) || (playData.isSpeedWrong && playData.metrics.speed == 0f) || playData.metrics.speed <= 0f || !isConnected) {
                        if (!isPaused && idleTicks > 15) {
                            pauseTraining(isByUser = false, suppressDelay = false, fromEquipment = false)
                        } else {
                            idleTicks++
                        }
                    } else if (isPaused && !isPausedByUser && !(isMultiplayer && isMultiplayer && state == PlayState.IN_LOBBY)) {
                        idleTicks = 0
                        resumeTraining(false, false)
                    }
                }

                1 -> {
                    // Pauses at once, with no idle delay. For example, speed 2.5 with 0 W pauses,
                    // while speed 2.5 with 40 W keeps riding unless a wrong flag is set or the
                    // equipment is disconnected.
                    if (playData.isPowerWrong || playData.isSpeedWrong || (playData.metrics.speed < 3f && playData.metrics.watt <= 0) || !isConnected) {
                        if (!isPaused) {
                            AppLogger.logger.info("pause training play manager")
                            pauseTraining(isByUser = false, suppressDelay = false, fromEquipment = false)
                        }
                    } else if (isPaused && !isPausedByUser && !(isMultiplayer && isMultiplayer && state == PlayState.IN_LOBBY)) {
                        resumeTraining(false, false)
                    }
                }

                else -> {
                    // Logs the inputs of the decision on every call before applying the same rule
                    // as ordinal 4, but without the idle delay.
                    AppLogger.logger.warn(
                        "Speed = " + playData.metrics.speed
                                + " | IsConnected = " + isConnected
                                + " | IisDataStale = " + deviceManager.isDataStale()
                                + " | wrong power = " + playData.isPowerWrong
                    )

                    if (deviceManager.isDataStale() || (playData.isPowerWrong && playData.metrics.watt.toInt() == 0) || (playData.isSpeedWrong && playData.metrics.speed == 0f) || playData.metrics.speed <= 0f || !isConnected) {
                        if (!isPaused) {
                            pauseTraining(isByUser = false, suppressDelay = false, fromEquipment = false)
                        }
                    } else if (isPaused && !isPausedByUser && !(isMultiplayer && isMultiplayer && state == PlayState.IN_LOBBY)) {
                        resumeTraining(false, false)
                    }
                }
            }
        }
    }

    /**
     * With the `mute_all` preference on and no `forceJoin`, it only posts the mute-button update
     * to the UI thread. Otherwise, when the event has audio, it joins the room's voice channel.
     */
    fun joinAudioChannel(forceJoin: Boolean) {
        if (AppPreferences.getPreferences(activity).getBoolean("mute_all", false) && !forceJoin) {
            val messages = messageManager
            activity.runOnUiThread(MuteButtonRunnable(activity, activity, messages))
        } else {
            val event = multiplayerEvent
            if (event != null && isMultiplayer && event.isAudioAvailable()) {
                audioChannel?.let { ac ->
                    val engine = ac.engine
                    val callbacks = audioHandler
                    // Removing the previous handler before adding `audioHandler` keeps two
                    // handlers from both receiving engine events.
                    engine.removeHandler(ac.handler)
                    ac.handler = callbacks
                    engine.addHandler(callbacks)
                    val roomID = event.roomId
                    val user = userContext.apiLoadedUser
                    // Uses 0 as the uid when no user is loaded.
                    val uid: Int = user?.id ?: 0
                    val logger = AppLogger.logger
                    logger.tag("ct0")
                    logger.info("%s%s", "joinChannel: $roomID for user ", uid)
                    // Without a room id nothing is joined, but the engine handler has already been
                    // swapped above.
                    if (roomID != null) {
                        // Cleared before joining. `leaveAudioChannel` and `release` set it to
                        // true.
                        ac.isLeaving = false
                        // Joins as a broadcaster in a communication channel that subscribes to
                        // remote audio automatically, passing no token.
                        val opts = ChannelMediaOptions()
                        opts.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
                        opts.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
                        opts.autoSubscribeAudio = true
                        engine.joinChannel(null as String?, roomID, uid, opts)
                    }
                }
            }
        }
    }

    /**
     * Acts only for a multiplayer session whose event has audio. It removes the handler before
     * leaving, so the leave produces no callbacks to it.
     */
    fun leaveAudioChannel() {
        if (isMultiplayer) {
            val event = multiplayerEvent
            if (event != null && event.isAudioAvailable()) {
                audioChannel?.let { ac ->
                    ac.isLeaving = true
                    val engine = ac.engine
                    engine.removeHandler(ac.handler)
                    engine.leaveChannel()
                }
            }
        }
    }

    /**
     * Tells connected equipment to stop on every call. The rest runs only once per training: it
     * cancels the loop, logs analytics, resets the slope, counts the rating, switches to FINISH,
     * saves or drops the session, and for a manual finish shows the summary.
     */
    fun finishTraining(forceSave: Boolean?, isManual: Boolean) {
        val manager = deviceManager
        val equipment = manager.primaryEquipment
        if (equipment != null && equipment.isConnected) {
            equipment.onEquipmentStopped()
        }
        // The check on FINISH makes a second call a no-op. A training with no elapsed time, or one
        // still in the lobby, logs and saves nothing.
        if ((state != PlayState.FINISH) && elapsedMillis != 0 && !isInLobby()) {

            mainHandler.removeCallbacks(timeoutRunnable)
            // One finish event per training mode
            val modeTag: NamedSet =
                when (trainingType) {
                    TrainingMode.COACHING -> {
                        if (isMultiplayer) TrainingAnalyticsEvents.MULTIPLAYER_COACHING_FINISHED else TrainingAnalyticsEvents.COACHING_FINISHED
                    }
                    TrainingMode.FREE_RIDE -> TrainingAnalyticsEvents.FREE_RIDE_FINISHED
                    TrainingMode.WORKOUT -> TrainingAnalyticsEvents.WORKOUT_FINISHED
                    TrainingMode.MAP -> TrainingAnalyticsEvents.MAP_FINISHED
                    TrainingMode.CHALLENGE -> TrainingAnalyticsEvents.CHALLENGE_FINISHED
                    TrainingMode.DISCOVERY -> TrainingAnalyticsEvents.DISCOVERY_FINISHED
                    else -> TrainingAnalyticsEvents.TRAINING_FINISHED
                }
            val eventParam: MutableSet<AnalyticsParam> = mutableSetOf()
            // `from_page` defaults to "Unknown" when the preference is missing, and becomes an
            // empty string if the stored value is null.
            val pref = AppPreferences.getPreferences(activity).getString("from_page", "Unknown") ?: ""
            eventParam.add(AnalyticsParam("from_page", pref))
            video?.let { eventParam.add(AnalyticsParam("video_id", it.id.toString())) }
            modeTag.params = eventParam
            val tracker = FirebaseAnalyticsTracker.instance
            tracker.logEvent(
                activity, modeTag
            )
            val trainingID = video?.id?.toString()
            val trainingParam: MutableSet<AnalyticsParam> = mutableSetOf()
            // With no video, `content_id` is the text "null", because `toString` on a null
            // `String?` gives that.
            trainingParam.add(AnalyticsParam("content_id", trainingID.toString()))
            trainingType.value.let {
                trainingParam.add(AnalyticsParam("training_mode", it))
            }
            contentCategory?.let { category ->
                category.name.lowercase(Locale.ROOT).let {
                    trainingParam.add(
                        AnalyticsParam(
                            "content_category", it
                        )
                    )
                }
            }
            content?.let { c ->
                c.screenTag?.let { tag ->
                    tag.label?.let {
                        trainingParam.add(
                            AnalyticsParam(
                                "from_screen", it
                            )
                        )
                    }
                }
            }
            val e: NamedSet = TrainingAnalyticsEvents.Session.TRAINING_COMPLETED
            e.params = trainingParam
            tracker.logEvent(
                activity, e
            )

            // The slope value sent depends only on whether the primary equipment, as captured at
            // construction, is a `BleSlopeEquipment`. `release` sends the same value.
            val slope = if (trainingTypeMapper is BleSlopeEquipment) 5.0f else 0.0f
            manager.primaryEquipment?.receive(Equipment2.FeatureType.FEATURE_SLOPE, slope)
            // `elapsedMillis` is divided by 1000L, giving whole seconds. For example, 540000 ms is
            // 540 s, which is below 600, so the rating count rises only if the finish is manual.
            val training_ELAPSED = elapsedMillis / 1000L
            val pref2 = AppPreferences.getPreferences(activity)
            val training_COUNT = pref2.getInt("trainings_rating_count", 0)
            if (training_ELAPSED >= 600L || isManual) {
                pref2.edit().putInt("trainings_rating_count", training_COUNT + 1).apply()
            }
            // Switches to FINISH before the session is stored, so the callbacks hear about the
            // finish even if saving later fails.
            changeState(PlayState.FINISH)

            // Records an exception with code -2004 when a multiplayer training ends while its
            // socket is disconnected.
            if (isMultiplayer && !serviceSocket.connected) {
                val ex = Throwable("Multi Socket - Training finish with no connection -")
                tracker.logException(Exception("-2004", ex))
            }

            val session = jalriliaSessionOrNull()
            if (session != null) {
                val database = jalriliaDatabase
                // An explicit forceSave of false, or mock equipment, drops the session and its track
                // rows instead of saving them. A null forceSave keeps them.
                if (forceSave == false || DeviceManager2.getInstance().mockMode) {
                    database.getFilterDao().deleteById(jalriliaSession.sessionId)
                    database.getVideoDao().removeSession(jalriliaSession)
                } else {
                    // Writes the current end time and video position first. The fields set below
                    // then overwrite parts of that, and the second `storeSession` saves the final
                    // values.
                    updateSession()

                    // Save last mapSession values when exiting free ride training
                    if (trainingType == TrainingMode.FREE_RIDE) {
                        // Free ride adds one final section row holding the last distance, slope
                        // and altitude.
                        saveDataPoint()
                    }
                    // PUT ALL FINAL VALUES INTO SESSION OBJECT

                    jalriliaSession.endTimeSeconds = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
                    // Stores the play data's position in seconds times 1000, replacing the
                    // position `updateSession` has just written.
                    jalriliaSession.videoResumeTimeSeconds = playData.positionSeconds * 1000L
                    // Only a manual finish marks the session complete.
                    jalriliaSession.isComplete = isManual

                    if (!isRemoteDisplay) {
                        val player = userSession
                        val format = if (player != null) player.videoQuality?.apiValue?.uppercase(Locale.ROOT) else null
                        // Set only for on-device playback, to the player's video quality API value
                        // in upper case, or null when there is no player or quality.
                        jalriliaSession.userIdText = format
                    }
                    database.getVideoDao().storeSession(jalriliaSession)
                    val trainingMode: String = jalriliaSession.trainingMode
                    // `runBlocking` holds the calling thread until the evaluation row is inserted.
                    // The row is added for every mode except free ride, as long as the
                    // `enable_feeling_screen` preference is not off; it defaults to on.
                    if (trainingMode != TrainingMode.FREE_RIDE.value && AppPreferences.getPreferences(activity).getBoolean("enable_feeling_screen", true)) {
                        runBlocking { jalriliaSessionEvaluationDao.insertEntity(JalriliaSessionEvaluation(localSessionId = jalriliaSession.sessionId)) }
                    }
                    val sessionId: Long = jalriliaSession.sessionId
                    // Queues the post-activity worker for this session. The banner status comes
                    // from the equipment type's name, or from an empty string when no type is
                    // known.
                    PostActivityWorker.PostActivityEnqueuer.enqueue(activity, sessionId, BannerStatus.fromName(DeviceManager2.getInstance().equipmentType?.name ?: ""))
                }
            }

            // Only a manual finish opens the summary. Map and workout pass their own target or
            // icon, and other modes pass the video's thumbnail and name.
            if (isManual) {
                when (trainingType) {
                    TrainingMode.MAP ->
                        showSummaryFragment(null, null, ratingTarget, true)

                    TrainingMode.WORKOUT ->
                        showSummaryFragment(null, null, discoveryIcon, true)
                    else ->
                        showSummaryFragment(video?.toContentState()?.thumbnail, video?.name, null, true)
                }
            }
        }
    }

    /**
     * Average speed from metres and whole seconds. For example, 1000 m after 200000 ms gives 1000
     * / 200 × 3.6 = 18 km/h. Any elapsed time under 1000 ms truncates to 0 s and returns 0.
     */
    fun getSpeedKmh(): Float {
        val elapsed = (playData.elapsedTime / 1000L).toFloat()
        return if (elapsed == 0f) {
            0f
        } else {
            playData.distance / elapsed * 3.6f
        }
    }

    /**
     * Prefers recorded work: joules to kJ, then to kcal (divided by 4.1868), then divided by the
     * efficiency ratio. For example, 418680 J on a bike gives 418.68 kJ, which is 100 kcal, and
     * 100 / 0.25 = 400.
     */
    fun getCalories(): Int {
        if (workJoules != 0) {
            val ratio: Float =
                if (equipmentType != Equipment2.EquipmentType2.TYPE_BIKE && equipmentType != Equipment2.EquipmentType2.TYPE_TREADMILL) 0.16f else 0.25f
            return (workJoules / 1000.0f / 4.1868f / ratio).toInt()
        }
        if (playData.power == 0) return 0
        val contestModeEnabled = AppPreferences.getPreferences(activity).getBoolean("contestModeEnabled", false)
        var userWeight = 0.0f
        // The corporate weight is used only in contest mode with contest access, and only when its
        // text parses to a value above 0. Otherwise the device manager's weight is used.
        if (contestModeEnabled && userContext.hasContestAccess) {
            val str = FloatingPointParser.toFloatOrNull(CorporateModeState.current.weight)
            if ((str ?: 0.0f) > 0.0f) {
                val str2 = FloatingPointParser.toFloatOrNull(CorporateModeState.current.weight)
                if (str2 != null) {
                    userWeight = str2
                }
            } else {
                userWeight = deviceManager.userWeight.toFloat()
            }
        } else {
            userWeight = deviceManager.userWeight.toFloat()
        }
        // Fallback when no work was recorded: rounded distance in kilometres times weight. Zero
        // power returns 0 before this point.
        return (Math.round(playData.distance) / 1000f * userWeight).toInt()
    }

    fun isInLobby(): Boolean {
        return (state == PlayState.IN_LOBBY)
    }

    /**
     * Fills the overlay from the current play data and adds it to the summary container.
     * `isFinished` decides whether the overlay acts as a pause summary or as the final one.
     */
    fun showSummaryFragment(thumbnail: String?, name: String?, contentId: Int?, isFinished: Boolean) {
        val score = playData.score
        val distance = playData.distance.toInt()
        val seconds = elapsedMillis / 1000
        val speed = getSpeedKmh()
        val calories = getCalories()
        val goal = playData.goalValue
        val type = playData.equipmentType
        val fragment = TrainingOverlayFragment()
        // A pause summary is ready to continue, while a finish summary is not.
        fragment.isReady = !isFinished
        fragment.defaultThumbnail = thumbnail ?: ""
        fragment.subtitle = name ?: ""
        fragment.progress = score
        fragment.valueIndex = distance
        fragment.statIndex = seconds
        fragment.currentValue = speed
        fragment.heartRate = calories
        fragment.trainingMode = trainingType
        fragment.playListener = this
        fragment.lastValue = contentId
        fragment.position = goal
        fragment.equipmentType = type
        if (isFinished) {
            // Throws if the activity has no current fragment.
            activity.currentFragment!!.isFinished = true
        }
        // Skips the add after the instance state is saved, when a commit would throw
        // `IllegalStateException`, and when a summary is already shown, so repeated calls never
        // stack overlays.
        if (!activity.supportFragmentManager.isStateSaved && activity.supportFragmentManager.findFragmentByTag(activity.summaryTag()) == null) {
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.summary_container, fragment, activity.summaryTag())
            transaction.commit()
        }
    }

    /**
     * Always stops speech and clears the message handler and snackbar. The heavier teardown of
     * equipment, audio, socket and shared registries runs unless `skipRelease` is set.
     */
    fun release() {
        val speech = speechAnnouncer
        if (speech != null) {
            val tts = speech.textToSpeech
            if (tts != null) {
                tts.stop()
                speech.textToSpeech.shutdown()
            }
        }
        val messages = messageManager
        messages.handler.removeCallbacksAndMessages(null)
        messages.messageSnackbar?.snackbar?.dismiss()
        if (!skipRelease) {
            if (trainingTypeMapper is BleSlopeEquipment) {
                deviceManager.primaryEquipment?.receive(Equipment2.FeatureType.FEATURE_SLOPE, 5.0f)
            }
            // Empties the shared participant registries, so the next session starts with no
            // leftover players.
            RtcParticipantRegistry.participants.clear()
            RtcParticipantRegistry.remoteParticipants.clear()
            isTimerRunning = false
            pauseTimer.cancel()
            audioChannel?.let { ac ->
                val engine = ac.engine
                ac.isLeaving = true
                engine.removeHandler(ac.handler)
                engine.leaveChannel()
                // Also disables the engine's audio, which leaving a channel through
                // `leaveAudioChannel` does not do.
                engine.disableAudio()
            }
            if (isMultiplayer) {
                serviceSocket.disconnect()
            }
            // Detaches the session from the device manager singleton.
            DeviceManager2.getInstance().session = null
        }
        skipRelease = false
    }

    // This method should not be used to display the snackbar, use showSnackbarInternal() instead.
    fun showSnackbar() {
        // `requireView` throws if the current fragment has no view, and the `!!` throws if there
        // is no current fragment.
        val view = activity.currentFragment!!.requireView()
        val message = view.context.getString(R.string.prevent_pause_snackbar_text)

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val textColor = snackbarView.resources.getColor(R.color.textColorPrimary, null)
        snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(textColor)
        snackbarView.backgroundTintList = ColorStateList.valueOf(snackbarView.resources.getColor(R.color.backgroundColorSecondary, null))

        snackbar.setActionTextColor(snackbarView.resources.getColor(R.color.colorPrimary, null))
        snackbar.show()
    }

    /**
     * Records the local rider's data for the current second, then marks participants as finished
     * and ranks them. When the local participant does not exist yet, it is only added, and this
     * call records no data.
     */
    fun updateBestRecords(info: UserContext) {
        val millis = elapsedMillis
        val second = (millis / 1000L).toInt()
        val data = playData
        val findLocalParticipant = RtcParticipantRegistry.findLocalParticipant()
        if (findLocalParticipant != null) {
            // Challenge trainings place the rider on the distance-based coordinate, while the
            // other modes use the current route coordinate.
            val coord: Coordinate? = if (data.trainingMode == TrainingMode.CHALLENGE)
                data.distanceCoordinate
            else
                data.currentCoordinate
            // Despite its name, `elapsedTime` holds the distance truncated to whole metres; it
            // becomes the datum's distance and the participant's `lastDistance`.
            val elapsedTime = data.distance.toLong()
            val index = data.coordinateIndex
            MateActivityData().apply {
                this.distance = elapsedTime.toInt()
                this.position = index.toFloat()
                this.cadence = data.metrics.rpm
                this.watts = data.power
                this.speed = data.speed
                this.isSlipstream = data.isDrafting
                if (coord != null) {
                    latLng = LatLng(coord.lat.toDouble(), coord.lng.toDouble())
                }
            }.let { datum ->

                findLocalParticipant.trainingData.put(((millis / 1000L).toInt()), datum)
                findLocalParticipant.lastDistance = elapsedTime
                findLocalParticipant.lastIndex = index
            }
            val participants = RtcParticipantRegistry.participants
            for (player in participants) {
                // Participants whose distance at this time is above `localCount` go straight to
                // being marked. The others are marked only when they have a record for this second
                // with `lastData` set.
                if (player.getDistance(millis) <= RtcParticipantRegistry.localCount) {
                    val rec = player.trainingData
                    if (rec.get(second) == null) continue
                    val record = player.trainingData.get(second)!!
                    if (!record.lastData) continue
                }
                // An unranked player takes the position stored for this second. When there is no
                // such record, the NullPointerException leaves the rank at 0.
                if (player.rank == 0) {
                    try {
                        val record = player.trainingData.get(second)!!
                        player.rank = record.position.toInt()
                    } catch (e: NullPointerException) {
                        player.rank = 0
                    }
                }
                player.isFinish = true
            }
            RtcParticipantRegistry.participants = participants

        } else {
            RtcParticipantRegistry.addLocalParticipant(info)
        }
        val seconds = (elapsedMillis / 1000L).toInt()
        RtcParticipantRegistry.remoteParticipants = RtcParticipantRegistry.participants
        // Sorted with the elapsed whole seconds, so the order reflects each player's data at this
        // moment.
        Collections.sort(
            RtcParticipantRegistry.remoteParticipants,
            RankComparator(seconds)
        )
    }

    /**
     * The condition reduces to `newState != PAUSED_BY_USER`: every other state, including
     * PAUSED_DATA_STALE and STARTED, is applied and reported, while PAUSED_BY_USER changes nothing
     * and notifies nobody.
     */
    fun changeState(newState: PlayState) {
        if (newState != PlayState.PAUSED_BY_USER && newState != PlayState.PAUSED_DATA_STALE
            || newState == PlayState.STARTED
            || newState == PlayState.PAUSED_DATA_STALE
        ) {
            state = newState

            // Entering READY_TO_START or PAUSED_EQUIPMENT_DISCONNECTED readies all devices to
            // start again before the callbacks run.
            if (newState == PlayState.READY_TO_START
                ||
                ((newState == PlayState.PAUSED_EQUIPMENT_DISCONNECTED))
            ) {
                deviceManager.readyAllToStart()
            }

            callbacks?.onStateChanged(newState)
        }
    }

    /**
     * Shows the overlay message for the given state, and only while the activity's fragment is
     * resumed. Two overlay ordinals get special handling, and all others go to the message helper.
     */
    fun setAndUpdateState(overlay: PlayMessage) {

        if (activity.isFragmentResumed()) {

            val w = activity.currentFragment!!

            // The app flavor changes the message layout: TV adds button focus styling, and the
            // embedded flavor is passed to `postMessage`.
            val isTv: Boolean = (w.context?.applicationContext as? JalriliaApplication)?.getAppConfig()?.flavor == AppFlavor.JALRILIA_TV
            val isEmbeddedMode: Boolean = (w.context?.applicationContext as? JalriliaApplication)?.getAppConfig()?.flavor == AppFlavor.TECHNOGYM_EMBEDDED

            if (!isPausedByUser && !isActive) {
                w.updateLayout(true, false)
            }

            val handler = messageManager
            val manager = deviceManager
            // Overlay states are told apart by their enum position
            when (overlay.ordinal) {

                6 -> {
                    // Outside free ride and workout, it fills the pause screen's title from the
                    // first entry of the resolved layout, sets the automatic-start text and a
                    // visible action button. Free ride and workout show the effort-to-start
                    // message instead.
                    if (trainingType != TrainingMode.FREE_RIDE && trainingType != TrainingMode.WORKOUT) {
                        val buffering = PlayMessage.BUFFERING
                        val layout = handler.resolveMessageLayout(manager, buffering)
                        if (layout != null) {
                            val text = layout.getOrNull(0)
                            if (text != null) {
                                activity.findViewById<TextView>(R.id.pause_screen_title)?.text = activity.getString(text)
                            }
                        }
                        activity.findViewById<TextView>(R.id.pause_screen_description)?.text = activity.getString(R.string.training_start_description_automatic)

                        val btn = activity.findViewById<Button>(R.id.pause_screen_button)
                        btn?.let {
                            it.setOnClickListener(PlayButtonClickListener2(handler, it, this))
                            if (isTv) {
                                ButtonFocusStyles.applyButtonFocus(it)
                            }
                            val btnPause = it.findViewById<Button>(R.id.pause_screen_button_pause)
                            btnPause?.nextFocusUpId = it.id
                            it.visibility = View.VISIBLE
                        }

                        handler.showMessage(activity, buffering)
                    } else {
                        messageManager.postMessage(activity, manager, PlayMessage.EFFORT_TO_START, isTv, isEmbeddedMode)
                    }
                }

                8 -> {
                    if (multiplayerEvent != null) {
                        // Without a lobby time from the event it uses 0. `useLobbyTime` switches
                        // the source to `elapsedMillis`.
                        val lobbyTime: Long = if (useLobbyTime) {
                            elapsedMillis.toLong()
                        } else {
                            multiplayerEvent?.getTimeLeftInLobbyInMillisecond() ?: 0L
                        }
                        // An exception while posting the lobby countdown is logged and dropped, so
                        // the rest of the overlay update still runs.
                        try {
                            activity.runOnUiThread(LobbyCountdownUpdater(activity, activity, handler, manager, lobbyTime))
                        } catch (e: Exception) {
                            val logger = AppLogger.logger
                            logger.tag("PlayMessage")
                            logger.warn("exception : ${e.message}")
                        }
                    }
                }

                else -> {
                    messageManager.postMessage(activity, manager, overlay, isTv, isEmbeddedMode)
                }
            }

            // Demo playback never runs the overlay-shown task.
            if (!w.isDemo) {
                activity.runOnUiThread(OverlayShownTask(handler, activity, isTv))
            }
        }
    }

    /**
     * @param isByUser      If true, the user paused and the equipment is told that it is paused. If false, the training paused unexpectedly.
     * @param suppressDelay If true and the user paused, the timer is reset instead of showing the summary.
     * @param fromEquipment If true, the equipment paused itself and receives no pause command.
     */
    fun pauseTraining(isByUser: Boolean, suppressDelay: Boolean, fromEquipment: Boolean) {

        // The `isPaused` check makes repeat calls no-ops. Pausing does not call `changeState`, so
        // callers that want a paused state must set it themselves.
        if (!isPaused) {
            AppLogger.logger.info("pause training by equipment:$fromEquipment by user $isByUser")

            // The last recorded value is cleared, so nothing from before the pause is carried
            // over.
            lastRecordedValue = null
            isPaused = true
            isPausedByUser = isByUser
            isPausedByEquipment = fromEquipment
            callbacks?.onPaused()
            // Connected equipment is told to pause only for a user pause that the equipment did
            // not start itself.
            if (!fromEquipment && isPausedByUser) {
                AppLogger.logger.debug("pause training by user on jalrilia")

                val manager = deviceManager
                val equipment = manager.primaryEquipment
                if (equipment != null && equipment.isConnected) {
                    equipment.onEquipmentPaused()
                }
            }

            AppLogger.logger.info("After return")
            // Any running pause countdown is stopped before the pause is handled again.
            if (isTimerRunning) {
                pauseTimer.cancel()
            }

            val w = activity.currentFragment!!

            if (!isByUser) {
                w.updateLayout(true, false)
            }

            // A user pause never starts the countdown. With `suppressDelay` it only resets the
            // fragment's timer; otherwise it shows a not-finished summary chosen by training mode.
            if (isByUser) {
                if (suppressDelay) {
                    w.resetTimer()
                    return
                }
                when (trainingType) {
                    TrainingMode.FREE_RIDE -> showSummaryFragment(null, null, null, false)
                    TrainingMode.MAP -> showSummaryFragment(null, null, ratingTarget, false)
                    TrainingMode.WORKOUT -> showSummaryFragment(null, null, discoveryIcon, false)
                    else -> showSummaryFragment(video?.toContentState()?.thumbnail, video?.name, null, false)
                }
                return
            }

            AppLogger.logger.debug("pauseTraining: not frome user.")
            // An unexpected pause starts the countdown timer, except in demo playback or in the
            // lobby. It then prompts for effort to resume, or to start in free ride and workout.
            if (!w.isDemo && !isInLobby()) {
                pauseTimer.start()
                isTimerRunning = true
            }

            w.updateLayout(true, false)
            callbacks?.onMessageChanged(if (trainingType != TrainingMode.FREE_RIDE && trainingType != TrainingMode.WORKOUT) PlayMessage.EFFORT_TO_RESUME else PlayMessage.EFFORT_TO_START)
        }
    }

    /**
     * `isPaused` is not checked here. Only a non-user call that arrives while the pause was the
     * user's and the state is IN_LOBBY is dropped; `checkPause`'s own check keeps automatic
     * resumes from ending user pauses elsewhere.
     */
    fun resumeTraining(isByUser: Boolean, suppressDelay: Boolean) {

        if ((isByUser || !isPausedByUser || !isInLobby())) {

            // Equipment is told to resume only for a user resume without `suppressDelay`.
            if (!suppressDelay && isByUser) {
                val manager = deviceManager
                val equipment = manager.primaryEquipment
                if (equipment != null && equipment.isConnected) {
                    equipment.onEquipmentResumed()
                }
            }

            isTimerRunning = false
            pauseTimer.cancel()
            AppLogger.logger.info("RESUME new start time")
            // Moves the start time back by the time already trained. For example, with 90000 ms
            // elapsed and now T, the start becomes T − 90000, so the elapsed time continues from
            // 90 s. Multiplayer keeps its start time.
            if (isByUser && !isMultiplayer) {
                startTimeMillis = System.currentTimeMillis() - elapsedMillis
            }

            activity.currentFragment!!.updateLayout(isActive, false)
            callbacks?.onResumeRequested()
            callbacks?.onSessionStart()
            // The pause flags are cleared only after the callbacks, so the callbacks still see the
            // training as paused.
            isPaused = false
            isPausedByUser = false
            isPausedByEquipment = false
        }
    }

    /**
     * Refreshes the stored session, then builds a sample that is linked to it through the session
     * id as its timestamp. Nothing is written until `jalriliaSession` exists.
     */
    fun saveSnapshot() {
        updateSession()
        if (jalriliaSessionOrNull() != null) {
            val trainingData = TrainingSample()
            trainingData.timestamp = jalriliaSession.sessionId
            trainingData.heartRate = playData.metrics.pulse

            // Rounds up to one decimal by way of the decimal string. For example, 12.34 becomes
            // 12.4 and 12.30 stays 12.3.
            val speed = BigDecimal(playData.speed.toString())
                .setScale(1, RoundingMode.UP)
                .toFloat()

            trainingData.distance = playData.distance.toInt()
            trainingData.elapsedTime = elapsedMillis.toLong()
            trainingData.speed = speed
            trainingData.cadence = playData.metrics.rpm
            trainingData.power = playData.power
            trainingData.workLoad = getCalories()
            // Integer division turns joules into whole kJ. For example, 2500 J is stored as 2.
            trainingData.accumulatedJoules = (workJoules / 1000).toLong()
            trainingData.accumulatedKcalories = -1
            trainingData.slipstream = if (playData.isDrafting) 1 else 0
            trainingData.positiveSlope = distanceMeters.toDouble()

            val last = lastSnapshot
            // A sample is inserted, and becomes `lastSnapshot`, only when one of these three
            // conditions holds.
            if (last == null
                ||
                ((trainingData.elapsedTime - last.elapsedTime) < 60000L)
                ||
                isMultiplayer
            ) {
                jalriliaDatabase.getFilterDao().insert(trainingData)
                lastSnapshot = trainingData
            }
        }
    }

    /** Saves the session's progress: its row, a track sample, and the ghosts' ranking at this time. */
    fun saveProgress(info: UserContext = userContext) {
        // The snapshot is taken first, so the session row is up to date before the ranking is
        // recomputed.
        saveSnapshot()
        updateBestRecords(info)
    }

    /**
     * Adds one section row per call, with time, distance, slope and altitude. It requires
     * `jalriliaSession` to be set.
     */
    fun saveDataPoint() {

        val dataPoint = JalriliaSessionSections()

        dataPoint.sessionId = jalriliaSession.sessionId
        dataPoint.elapsedTime = elapsedMillis.toLong()
        dataPoint.distance = playData.distance.toInt()
        dataPoint.slope = distanceMeters.toDouble()
        dataPoint.altitude = elevationMeters.toDouble()

        jalriliaDatabase.getSessionSectionDao().insert(dataPoint)
    }

    fun updateSession() {

        // Does nothing until jalriliaSession is assigned.
        val session = jalriliaSessionOrNull() ?: return
        // The end time is the current epoch time in whole seconds; the UTC calendar does not
        // change the epoch value.
        session.endTimeSeconds = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000

        // The position comes from the remote display while mirroring, otherwise from the player
        // fragment, and is 0 when there is no player.
        val libVideo: Long = if (isRemoteDisplay) {
            RemoteDisplayManager.videoTimeMillis // current media player playback position
        } else {
            userSession?.getCurrentPosition2() ?: 0L
        }

        // Cleared on every update, so each progress save leaves the row marked as not sent.
        session.isSent = false
        session.videoResumeTimeSeconds = libVideo
        jalriliaDatabase.getVideoDao().storeSession(jalriliaSession)
    }

    private fun jalriliaSessionOrNull(): JalriliaSessionV3? {
        return if (this::jalriliaSession.isInitialized) jalriliaSession else null
    }

    /**
     * Muting leaves the audio channel. Unmuting forces a join even when the `mute_all` preference
     * is on. Either way, every player in the last broadcast is marked not speaking and given the
     * new mute flag.
     */
    fun setMuteAll(mute: Boolean) {
        if (mute) {
            leaveAudioChannel()
        } else {
            joinAudioChannel(true)
        }
        val players = serviceSocket.receiveQueue.primaryList

        if (players != null)
            players.forEach {
                it.isSpeaking = false
                it.isMute = mute
            }
    }

    companion object {
        @JvmStatic
        fun setAudioMode(layer: Participant2, mute: Boolean) {
            RtcParticipantRegistry.participants.firstOrNull { it.id == layer.id }?.let { player ->
                player.speakingState = if (mute) Participant2.SpeakingState.MUTE else Participant2.SpeakingState.OFF
            }
        }
    }
}
