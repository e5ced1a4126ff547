/*
 * Runs one training session on screen. onCreate copies the session data held in PlaySession into
 * fields and builds the TrainingPlayManager with its session recorder and equipment hooks. For
 * multiplayer it also adds a socket client and optional audio chat. It then checks the inflated
 * layout and shows, in container_main, the base fragment picked from the training mode. The
 * manager calls back through PlaybackCallbacks, and each callback is passed to currentFragment
 * when that fragment implements the interface, while remote display calls go to
 * remoteDisplayHandler and overlay fragments are found by tags built from sessionTag.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.datastore.core.DataStore
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.batch.android.Batch
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import com.jalrilia.content.VideoCoaching
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.content.Workout
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import com.jalrilia.remotedisplay.model.json.CommandResponse
import com.jalrilia.training.Keys
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayController
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayDelegate
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActiveMultiplayerHolder
import unnamed.ActivityTrainingBinding
import unnamed.TrainingActivityListener
import unnamed.AppFlavor
import unnamed.AppPreferences
import unnamed.ApplicationSettingsDataStore
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AudioChat
import unnamed.AudioChatEventHandler
import unnamed.AuthPreferences
import unnamed.BaseContext
import unnamed.ButtonStyle
import unnamed.DownloadQuality
import unnamed.CookieDataSourceFactory
import unnamed.DeviceManager2
import com.jalrilia.trainingapps.helper.PlayerFragmentExo
import com.jalrilia.trainingapps.helper.fragment.freeride.FreeRideFragment
import unnamed.GetUserPreferredMediaFormat
import unnamed.AppLogger
import unnamed.MotionTracker
import unnamed.MultiplayerSocketClient
import unnamed.PlaySettingsFragment
import unnamed.PlayLayout
import unnamed.PlayState
import unnamed.Refreshable4
import unnamed.RemoteControllerFragment
import unnamed.RemoteDeviceInfo
import unnamed.SessionProvider2
import unnamed.PlayData
import unnamed.SessionType
import unnamed.SettingsRepository
import unnamed.SignageTrainingFragment2
import unnamed.TrainingMode
import unnamed.VideoQualityMapper
import unnamed.VideoUrlResolver
import unnamed.ViewFinder
import unnamed.WorkoutTrainingFragment

/**
 * The play manager's callbacks point here once switchTrainingFragment sets them.
 * RemoteDisplayController and Refreshable4 calls are passed to remoteDisplayHandler, and
 * TrainingActivityListener's ready call becomes onReady.
 */
@AndroidEntryPoint
class TrainingActivity : Hilt_TrainingActivity(),
    Refreshable4,
    PlaybackCallbacks,
    RemoteDisplayController,
    TrainingActivityListener {

    /** The training fragment has restored a resumed training and set the first state: the activity's ready callback. */
    override fun onTrainingReady() = onReady()

    /**
     * Not usable for remote calls until onCreate gives it this activity as context, the
     * environment, the manager object and preferences. onCreate also registers it as a lifecycle
     * observer and as RemoteDisplayManager's listener, and onDestroy removes both.
     */
    val remoteDisplayHandler = RemoteDisplayDelegate()

    /**
     * Replaced on each switchTrainingFragment, which onCreate calls in every training mode. The
     * PlaybackCallbacks methods below forward only when this fragment implements that interface,
     * so a fragment that does not gets no playback events.
     */
    var currentFragment: TrainingFragment? = null
    /**
     * Within this class it is never reassigned, so the tags built from it read like
     * "DIALOG_UNKNOWN" and "SETTINGS_UNKNOWN".
     */
    var sessionTag: SessionType = SessionType.UNKNOWN

    /**
     * Assigned from PlaySession in onCreate. resolveFragmentClassName, startTraining and
     * onConnected read it, so they must run only after onCreate.
     */
    lateinit var trainingMode: TrainingMode
    /**
     * Read from the intent extra "training_mode_objective" in onCreate; it is null when the extra
     * is absent.
     */
    var challengeInput: PersonalChallengeInput? = null

    var mainVideo: VideoObject? = null
    /**
     * Set only in workout mode, where its id goes to the play manager; in every other mode it
     * stays null.
     */
    var workout: Workout? = null
    /**
     * Set only for modes other than free ride, workout and map, while map sets just mainVideo. In
     * map mode this stays null and video falls back to mainVideo, but startTraining and
     * onConnected read this field, so they send nothing to the remote display.
     */
    var currentVideo: VideoObject? = null
    /** The video the training plays, as handed to the manager: the current one, else the main one. */
    val video: VideoObject?
        get() = currentVideo ?: mainVideo
    /** Cleared by the training fragment when its view is made. */
    var closeRequested = false
    /** The layout the training shows in; the play fragment sets it when its view is made. */
    var layoutMode: PlayLayout = PlayLayout.CLASSIC
    /** The video's player and the quality it plays in, as the play fragment reports them with each progress. */
    var mediaPlayer: PlayerFragmentExo? = null
    var mediaFormat: VideoQuality? = null

    @Inject
    lateinit var deviceIdentifierRepository: SessionProvider2

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Used in onCreate to decide whether the current video is already downloaded in the preferred
     * format, and handed to the settings fragment.
     */
    @Inject
    lateinit var downloadRepository: CookieDataSourceFactory

    @Inject
    lateinit var tokenManager: AuthPreferences

    /**
     * Read only once, in onCreate, for the user context given to the manager; its state value must
     * already be an ApplicationState there, as the cast throws otherwise.
     */
    @Inject
    lateinit var applicationStateHandler: ApplicationStateHandler

    @Inject
    lateinit var jalriliaContext: BaseContext

    /**
     * Read and written in onSessionStop to record that a training has been finished at least once.
     */
    @Inject
    lateinit var applicationSettingsDataStore: DataStore<ApplicationSettingsDataStore>

    /**
     * Shared with remoteDisplayHandler and the play manager, and passed with every remote display
     * command sent from here.
     */
    @Inject
    lateinit var environment: ButtonStyle

    /**
     * Built in onCreate from the app preferences rather than injected. Every remote video send
     * asks it for the quality to use.
     */
    lateinit var getUserPreferredMediaFormat: GetUserPreferredMediaFormat

    /**
     * Counts presses of one key while controls are enabled. onKeyUp resets it to 0 when it reaches
     * 2 or the training is finished, and nothing else lowers it, so two presses far apart still
     * count as a pair.
     */
    var backPressCount: Int = 0

    /**
     * Built in onCreate before any fragment is shown. onPause, onResume and onDestroy check
     * isInitialized, while the other methods take it as already built.
     */
    lateinit var playManagerInstance: TrainingPlayManager

    /** The play manager as the fragments read it. */
    val playManager: TrainingPlayManager
        get() = playManagerInstance

    lateinit var binding: ActivityTrainingBinding

    /**
     * Copied from PlaySession for every mode except free ride and workout. The manager and the
     * remote display are given PlaySession.sections directly, not this list.
     */
    var sections: List<Section> = ArrayList()

    /**
     * Returns a fragment class name for switchTrainingFragment. False gives PlayFragment; true
     * calls connectDevice on the handler with the mode and the manager's multiplayer flag, and a
     * true result picks SignageTrainingFragment2, a false one RemoteControllerFragment. The true
     * path reads playManagerInstance, so the manager must already be built.
     */
    fun resolveFragmentClassName(slideForQrCode: Boolean): String {
        return if (!slideForQrCode) {
            PlayFragment::class.java.name
        } else if (remoteDisplayHandler.connectDevice(trainingMode, playManagerInstance.isMultiplayer)) {
            SignageTrainingFragment2::class.java.name
        } else {
            RemoteControllerFragment::class.java.name
        }
    }

    /**
     * Tag of the overlay dialog fragment, e.g. "DIALOG_UNKNOWN"; removeDialogFragment and the key
     * handling look the dialog up by this tag.
     */
    fun getDialogTag(): String {
        return "DIALOG_$sessionTag"
    }

    /** The summary fragment's tag, e.g. "SUMMARY_UNKNOWN"; one summary is added per tag. */
    fun summaryTag(): String {
        return "SUMMARY_$sessionTag"
    }

    /** Whether the training fragment is set and resumed (the manager shows overlays only then). */
    fun isFragmentResumed(): Boolean {
        return currentFragment?.isResumed ?: false
    }

    /**
     * Removes the tagged dialog only when it is added, so a fragment that is found but not yet
     * added is left alone. commit is asynchronous, so the fragment can still be found by tag until
     * the transaction runs.
     */
    fun removeDialogFragment() {
        val previousDialog = supportFragmentManager.findFragmentByTag(getDialogTag())
        if (previousDialog != null && previousDialog.isAdded) {
            supportFragmentManager
                .findFragmentByTag(getDialogTag())?.let { fragment ->
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
        }
    }

    /**
     * Removes the settings fragment whenever one is found under its tag, added or not. It then
     * calls onSettingsClosed on the training fragment even if nothing was removed.
     */
    fun removeSettingsFragment() {
        val previousSettings = supportFragmentManager.findFragmentByTag("SETTINGS_$sessionTag")
        if (previousSettings != null) {
            supportFragmentManager.beginTransaction()
                .remove(previousSettings)
                .commit()
        }
        this.currentFragment!!.onSettingsClosed()
    }

    /**
     * Open the settings fragment on top of the training
     *
     * @param videoFragment The VideoFragment
     * @param downloadQuality The format of the current video
     */
    fun showSettingsFragment(videoFragment: PlayerFragmentExo?, downloadQuality: DownloadQuality) {
        // PlaySession.videoContent must be non-null here. The settings fragment gets the player,
        // the format, the play manager and the device id, and the download repository is set on it
        // right after.
        val settingsFragment = PlaySettingsFragment(videoFragment, PlaySession.videoContent!!, downloadQuality, playManagerInstance, deviceIdentifierRepository.getDeviceId())
        settingsFragment.downloadRepository = downloadRepository

        supportFragmentManager.beginTransaction().apply {
            // The fragment is added on top rather than replacing, into the settings container that
            // onCreate checks for. Its tag is how onBackPressed and the key handling tell that
            // settings are open.
            add(R.id.fragment_settings_container, settingsFragment, "SETTINGS_$sessionTag")
            commit()
        }
    }

    fun setMediaFormat(player: PlayerFragmentExo?, quality: VideoQuality?) {
        mediaPlayer = player
        mediaFormat = quality
    }

    fun hasCurrentFragment(): Boolean {
        return currentFragment != null
    }

    /**
     * Does nothing until sendVideoToRemoteDisplay has recorded a video on the handler; after that
     * it pauses that video on the remote display by its hashId. onPaused and onSessionStop both
     * call it.
     */
    fun pauseRemoteVideo() {
        val video = remoteDisplayHandler.currentVideo

        if (video != null) {
            RemoteDisplayManager.pauseVideo(
                remoteDisplayHandler.context,
                remoteDisplayHandler.environment,
                video.hashId
            )
        }
    }

    /**
     * Swaps the fragment in container_main. Before that it marks the manager not ready and passes
     * autoStart through unchanged (default false). It also points the manager's callbacks and the
     * handler's activity back at this activity, so a manager built earlier reports here. The class
     * name must name a TrainingFragment subclass, as the cast throws otherwise.
     */
    fun switchTrainingFragment(trainingFragmentClassName: String,
                               resumable: Boolean? = false,
                               autoStart: Boolean? = false) {
        AppLogger.info("switchTrainingFragment to $trainingFragmentClassName")
        playManagerInstance.isReady = false
        playManagerInstance.autoStart = autoStart
        playManagerInstance.callbacks = this
        remoteDisplayHandler.trainingActivity = this

        // Save resume time
        if (resumable == true) {
            // A resumable switch pauses the manager and stores its progress in
            // PlaySession.resumeActivity, which onDestroy clears. A negative resumeTime is clamped
            // to 0; otherwise, e.g., resumeTime 95500 gives currentDuration 95500 and
            // startTimestamp 95500 / 1000 = 95.
            playManagerInstance.isPaused = true
            // Put on the activity's own intent, so the extra stays set for the rest of this
            // activity's life.
            intent.putExtra("is_resumable", true)
            val resumeTime = if (playManagerInstance.resumeTime < 0) 0L else playManagerInstance.resumeTime.toLong()
            val activityCompleted = ActivityCompleted(0, 0, 0.0f, null, 0L, 0, 0, -1).apply {
                maxdistance = playManagerInstance.getTrainingStats().maxDistance.toInt()
                currentDistance = playManagerInstance.currentDistance
                currentDuration = resumeTime
                startTimestamp = resumeTime / 1000
            }
            PlaySession.resumeActivity = activityCompleted
        }

        supportFragmentManager.apply {
            // Instantiating through the FragmentFactory lets the factory set on this fragment
            // manager build the fragment. The new instance is kept in currentFragment before the
            // transaction runs.
            currentFragment = fragmentFactory.instantiate(this@TrainingActivity.classLoader,
                trainingFragmentClassName) as TrainingFragment
            beginTransaction().apply {
                replace(R.id.container_main, currentFragment!!, null)
                // commitAllowingStateLoss lets the swap run even after the activity state has been
                // saved, at the price that the change can be lost if that state is restored.
                commitAllowingStateLoss()
            }
        }
    }

    // ========================================================================
    //  REMOTE DISPLAY DELEGATION
    // ========================================================================

    override fun connectDevice(trainingMode: TrainingMode, flag: Boolean): Boolean {
        // The same check resolveFragmentClassName makes through the handler, exposed here for
        // RemoteDisplayController callers.
        return remoteDisplayHandler.connectDevice(trainingMode, flag)
    }

    /**
     * Start session using the correct start fragment. Select PlayFragment or SignageTrainingFragment2 or RemoteControllerFragment
     * @param useRemoteDisplaySupport Whether the remote display is used; the video is then sent to it
     */
    fun startTraining(useRemoteDisplaySupport: Boolean) {
        // Mark the session as preparing
        playManagerInstance.changeState(PlayState.PREPARING)
        // Always saves a resume point and auto-starts, because switchTrainingFragment is called
        // with resumable and autoStart true. The state is set to PREPARING first.
        val slideForQrCode = resolveFragmentClassName(useRemoteDisplaySupport)
        switchTrainingFragment(slideForQrCode, resumable = true, autoStart = true)

        // Send video to remote display
        if (useRemoteDisplaySupport) {
            // The URL is looked up in the video's urls map under the key mapped from the preferred
            // quality; a missing key yields null, which sendVideoToRemoteDisplay logs and skips.
            // The primary equipment and equipment type must be non-null. The last argument is
            // elapsedMillis / 1000, e.g. 125400 gives 125.
            val initialQuality = getUserPreferredMediaFormat.invoke()
            currentVideo?.let {
                val url = it.urls[VideoQualityMapper.toUrlKey(initialQuality)]
                sendVideoToRemoteDisplay(it, initialQuality, url, DeviceManager2.getInstance().primaryEquipment!!, DeviceManager2.getInstance().equipmentType!!, trainingMode, (playManagerInstance.elapsedMillis / 1000).toInt())
            }
        }
    }

    /**
     * With a training fragment shown and settings not added, back goes to the fragment's
     * handleBackPressed; with settings added, back closes them. super.onBackPressed is never
     * called, so back alone does not finish the activity here.
     */
    override fun onBackPressed() {
        if (hasCurrentFragment() && (supportFragmentManager.findFragmentByTag("SETTINGS_$sessionTag") == null || !supportFragmentManager.findFragmentByTag(
                "SETTINGS_$sessionTag")!!.isAdded)) {
            this.currentFragment!!.handleBackPressed()
        } else {
            if (supportFragmentManager.findFragmentByTag("SETTINGS_$sessionTag") != null && supportFragmentManager.findFragmentByTag(
                    "SETTINGS_$sessionTag")!!.isAdded
            ) {
                removeSettingsFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Batch in-app messages and the periodic sync work are turned off for the training, and
        // neither is turned back on in this class.
        super.onCreate(savedInstanceState)
        // Disable Batch in-app messages during the training
        Batch.Messaging.setDoNotDisturbEnabled(true)
        // Stop the periodic activities synchronisation
        WorkManager.getInstance(applicationContext).cancelUniqueWork("PeriodicSyncActivitiesWorker")

        // Load user preferred media format
        val preferences = AppPreferences.getPreferences(this)
        // Must come before the download check below and before any remote video send, since all of
        // them call it.
        getUserPreferredMediaFormat = GetUserPreferredMediaFormat(preferences)

        // Attach the remote display delegate to this activity
        remoteDisplayHandler.context = this
        // The handler gets the context, environment, the manager object and preferences here, and
        // becomes the manager's listener; onDestroy clears that listener.
        remoteDisplayHandler.environment = environment
        lifecycle.addObserver(remoteDisplayHandler)
        remoteDisplayHandler.remoteDisplayManager = RemoteDisplayManager
        remoteDisplayHandler.settingsRepository = AppPreferences.getPreferences(this)
        RemoteDisplayManager.listener = remoteDisplayHandler

        // Track new training session
        Batch.Profile.trackEvent("new_training_session", null)

        // Check if the activity has intent with extra params
        val intent = intent
        if (intent != null) {
            // Set the training mode
            trainingMode = PlaySession.trainingMode

            // If the training mode is free ride, we don't have any video and section related
            if (trainingMode != TrainingMode.FREE_RIDE && trainingMode != TrainingMode.WORKOUT && trainingMode != TrainingMode.MAP) {
                currentVideo = PlaySession.currentVideo
                mainVideo = PlaySession.currentVideo
                sections = PlaySession.sections
            }

            // Some training mode are not related to video and section
            if (trainingMode == TrainingMode.WORKOUT) {
                workout = PlaySession.workout
            }

            // Map mode sets mainVideo but not currentVideo, so the download check below and the
            // remote video sends find no current video.
            if (trainingMode == TrainingMode.MAP) {
                mainVideo = PlaySession.currentVideo
                sections = PlaySession.sections
            }

            // Personal challenge objective, if any
            challengeInput = intent.getParcelableExtra("training_mode_objective")
        }

        // Set remote display option
        AppPreferences.getPreferences(this).edit().putBoolean("enableExternalDisplay", false).apply()

        // Whether the video is downloaded in the user's preferred format
        val downloadedVideoId = currentVideo?.id
        val preferredFormat = getUserPreferredMediaFormat.invoke()
        // With no current video the id is null, the non-null assertion throws, and the catch logs
        // the error and reports false. Otherwise the video counts as downloaded only when a
        // download exists and its stored format equals the preferred one.
        val isDownloaded = try {
            downloadRepository.getDownload(downloadedVideoId!!) != null &&
                downloadRepository.formatStore.getFormat(downloadedVideoId) == preferredFormat.value
        } catch (e: Exception) {
            AppLogger.error(e)
            false
        }

        // The video passed is currentVideo, else mainVideo, the same value the video property
        // gives. RemoteDisplayManager.connected is read once, at this point.
        playManagerInstance = TrainingPlayManager(
            this,
            environment,
            tokenManager,
            currentVideo ?: mainVideo,
            workout?.id,
            mainVideo?.id,
            trainingMode,
            PlaySession.content,
            PlaySession.contentCategory,
            RemoteDisplayManager.connected,
            isDownloaded,
            PlaySession.sections,
            PlaySession.coordinates,
            PlaySession.coordinatesByIndex,
            PlaySession.coachingIntervals,
            (applicationStateHandler.stateFlow.value as ApplicationState).userContext,
            jalriliaContext
        )

        // Prepare the session recorder, the equipment and the multiplayer session
        val manager = playManagerInstance
        val managerActivity = manager.activity
        val database = manager.jalriliaDatabase
        val video = manager.video
        val equipmentType = manager.equipmentType
        val equipmentManager = manager.deviceManager
        val mode = manager.trainingType
        val sessionRecorder: PlayData
        // The recorder depends on the mode's ordinal. Ordinal 3 records the video with coaching
        // intervals, and 4, 5 and 6 record without a video. Every other ordinal records the video
        // with coordinates, index positions and sections. All modes except 4 to 6 need the
        // manager's video to be non-null.
        when (mode.ordinal) {
            3 -> {
                sessionRecorder = PlayData(mode, video!!, equipmentType)
                sessionRecorder.coachingIntervals = manager.coachingIntervals
            }
            4, 5, 6 -> {
                sessionRecorder = PlayData(mode, null, equipmentType)
            }
            else -> {
                sessionRecorder = PlayData(mode, video!!, equipmentType)
                sessionRecorder.coordinates = manager.coordinates
                sessionRecorder.indexPositions = manager.coordinateMap
                sessionRecorder.sections = manager.sections
            }
        }
        manager.sessionRecorder = sessionRecorder
        manager.sessionDao = database.getVideoDao()
        manager.jalriliaSessionEvaluationDao = database.getDisclaimerDao()
        // Read only where the simulation engine is set up: a profile with no machine has none.
        val equipment by lazy { manager.equipment }
        // The simulation engine is set only once, when none exists yet and the equipment is
        // supported. The rolling and wind resistances are logged from the equipment read lazily
        // above.
        if (manager.getTrainingStats().integrator == null && equipmentManager.isSupportedEquipment()) {
            AppLogger.info("initSimulationEngine: RR = " + equipment.getmRollingResistance() + " | WR = "
                    + equipment.getmWindResistance())
            manager.getTrainingStats().integrator = equipmentManager.getPhysics()
        }
        // A motion tracker is made when there is no connected primary equipment, or when that
        // equipment can receive speed. A connected equipment that cannot receive speed gets none.
        if (equipmentManager.primaryEquipment?.isConnected != true || equipmentManager.primaryEquipment!!.canReceive(FeatureType.FEATURE_SPEED)) {
            val motionTracker = MotionTracker()
            motionTracker.init(managerActivity)
            manager.motionTracker = motionTracker
        }
        manager.hideBitgym = AppPreferences.getPreferences(managerActivity).getBoolean("hide_bitgym", false)
        equipmentManager.primaryEquipment?.startTraining()
        // The equipment listener attached here is detached in onPause and attached again in
        // onResume, unless the state is PREPARING.
        equipmentManager.session = manager.equipmentListener
        manager.isFinished = false
        manager.isMultiplayer = PlaySession.isMultiplayer
        if (manager.isMultiplayer) {
            // With no stored multiplayer event the socket and lobby are skipped, but audio chat
            // can still be set up below.
            val event = ActiveMultiplayerHolder.event
            if (event != null) {
                manager.multiplayerEvent = event
                manager.serviceSocket = MultiplayerSocketClient(
                    event.id,
                    manager.userContext,
                    manager.buttonStyle,
                    manager.multiplayerListener,
                    manager.tokenManager
                )
                // connected is read right after connect() returns, and onResume uses this flag to
                // decide whether to reconnect.
                manager.requireMultiplayerClient().connect()
                manager.multiplayerConnected = manager.requireMultiplayerClient().connected
                // Wait in the lobby until the event starts
                if (event.startTime > System.currentTimeMillis() / 1000) {
                    manager.changeState(PlayState.IN_LOBBY)
                    LobbyCountdownTimer(manager, event.getTimeLeftInLobbyInMillisecond()).start()
                }
            }
            // Audio chat is built only for multiplayer sessions that enable it. The engine gets
            // the event handler, routes audio to the speakerphone by default and reports volumes
            // every 1000 ms.
            if (manager.isAudioChatEnabled()) {
                val audioChat = AudioChat()
                audioChat.eventHandler = AudioChatEventHandler()
                val config = RtcEngineConfig()
                config.mContext = managerActivity
                config.mAppId = Keys.agoraAppId()
                config.mEventHandler = audioChat.eventHandler
                val engine = RtcEngine.create(config)
                engine.enableAudio()
                audioChat.engine = engine
                engine.setDefaultAudioRoutetoSpeakerphone(true)
                engine.enableAudioVolumeIndication(1000, 3, true)
                manager.audioChannel = audioChat
                AppLogger.debug("init audio chat")
            }
        }

        // Inflate the layout and check that every required view is present
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_training, null, false)
        val header = ViewFinder.findChildViewById<View>(R.id.top_navigation, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.top_navigation))
        val missingHeaderViewId = when {
            ViewFinder.findChildViewById<ProgressBar>(R.id.splash_progress, header) == null -> R.id.splash_progress
            ViewFinder.findChildViewById<Group>(R.id.top_navigation_group_first, header) == null -> R.id.top_navigation_group_first
            ViewFinder.findChildViewById<Group>(R.id.top_navigation_group_second, header) == null -> R.id.top_navigation_group_second
            ViewFinder.findChildViewById<Group>(R.id.top_navigation_group_third, header) == null -> R.id.top_navigation_group_third
            ViewFinder.findChildViewById<LinearLayout>(R.id.top_navigation_actions, header) == null -> R.id.top_navigation_actions
            ViewFinder.findChildViewById<ImageButton>(R.id.top_navigation_back, header) == null -> R.id.top_navigation_back
            ViewFinder.findChildViewById<ImageButton>(R.id.top_navigation_menu, header) == null -> R.id.top_navigation_menu
            ViewFinder.findChildViewById<View>(R.id.top_navigation_divider, header) == null -> R.id.top_navigation_divider
            ViewFinder.findChildViewById<TextView>(R.id.top_navigation_title, header) == null -> R.id.top_navigation_title
            ViewFinder.findChildViewById<ImageView>(R.id.top_navigation_icon, header) == null -> R.id.top_navigation_icon
            ViewFinder.findChildViewById<TextView>(R.id.top_navigation_subtitle, header) == null -> R.id.top_navigation_subtitle
            ViewFinder.findChildViewById<Button>(R.id.top_navigation_action_first, header) == null -> R.id.top_navigation_action_first
            ViewFinder.findChildViewById<Button>(R.id.top_navigation_action_second, header) == null -> R.id.top_navigation_action_second
            ViewFinder.findChildViewById<TextView>(R.id.top_navigation_info, header) == null -> R.id.top_navigation_info
            ViewFinder.findChildViewById<Button>(R.id.top_navigation_action_third, header) == null -> R.id.top_navigation_action_third
            ViewFinder.findChildViewById<TextView>(R.id.top_navigation_time, header) == null -> R.id.top_navigation_time
            else -> 0
        }
        if (missingHeaderViewId != 0) {
            throw NullPointerException("Missing required view with ID: " + header.resources.getResourceName(missingHeaderViewId))
        }
        // The cast's result is not used; it makes inflation fail with ClassCastException when the
        // header is not a ConstraintLayout.
        header as ConstraintLayout
        val containerMain = ViewFinder.findChildViewById<FragmentContainerView>(R.id.container_main, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_main))
        // Checked but not kept; showSettingsFragment later adds the settings fragment into this
        // container by id.
        ViewFinder.findChildViewById<FragmentContainerView>(R.id.fragment_settings_container, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fragment_settings_container))
        val rootLayout = rootView as ConstraintLayout
        binding = ActivityTrainingBinding(rootLayout, containerMain)
        setContentView(rootLayout)

        // The horizontal padding is applied to the left and right of the top navigation, and the
        // vertical padding to its top and bottom.
        val padding = PlaySession.padding
        binding.topNavigation.setPadding(
            padding.horizontal,
            padding.vertical,
            padding.horizontal,
            padding.vertical
        )

        // Push the base fragment of the training mode
        when (trainingMode.ordinal) {
            // Ordinals 4, 5 and 6 get fixed base fragments, and every other mode resolves one from
            // whether the remote display is connected right now. These calls use the default
            // flags, so no resume point is saved at start.
            4 -> switchTrainingFragment(FreeRideFragment::class.java.name)
            5 -> switchTrainingFragment(SignageTrainingFragment2::class.java.name)
            6 -> switchTrainingFragment(WorkoutTrainingFragment::class.java.name)
            else ->
                    switchTrainingFragment(resolveFragmentClassName(RemoteDisplayManager.connected))
        }

        // Set fullscreen
        enableFulScreen(binding.container_main)

        // Prevent screen to sleep
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Clears the shared resume point so it does not outlive this activity and detaches the remote
     * display handler. It frees the remote control only if it is held, and releases the manager
     * only if onCreate got far enough to build it.
     */
    protected override fun onDestroy() {
        PlaySession.resumeActivity = null

        // Remove remote display listener
        lifecycle.removeObserver(remoteDisplayHandler)
        remoteDisplayHandler.remoteDisplayManager.listener = null

        if (DeviceManager2.getInstance().remoteControlActive) {
            // Free the remote control
            DeviceManager2.getInstance().releaseRemoteControl()
        }

        if (this::playManagerInstance.isInitialized) {
            playManagerInstance.release()
        }

        super.onDestroy()
    }

    /**
     * Always returns super.onKeyUp's result, so these shortcuts act without consuming the key. The
     * first block needs currentFragment set and runs only while its controls are enabled. The
     * second block runs regardless, except for key 4, which checks controlsEnabled itself.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // D-pad shortcuts, only while the training controls are enabled
        val fragment = currentFragment!!
        if (fragment.controlsEnabled) {
            when(keyCode) {
                // Only a PlayFragment reacts to the D-pad; other training fragments ignore these
                // keys.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BUTTON_SELECT -> {
                    if (fragment is PlayFragment) {
                        if (fragment.playManager.isPaused) {
                            fragment.play(false)
                        } else {
                            fragment.pause(false)
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (fragment is PlayFragment)
                        fragment.rankFragment?.toggleExpanded()
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (fragment is PlayFragment)
                        // Clicks the next-video button when the fragment's view has one, so the
                        // button's own click handler decides what happens.
                        fragment.view?.findViewById<android.widget.ImageButton>(R.id.button_play_next_video)?.performClick()
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (fragment is PlayFragment)
                        fragment.onDpadUpPressed()
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (fragment is PlayFragment) {
                        val viewManager = fragment.chartFragment
                        // Any state other than COLLAPSED, EXTENDED included, goes to COLLAPSED, so
                        // repeated presses alternate.
                        if (viewManager.panelState == ScreenModeFragment.PanelState.COLLAPSED) {
                            viewManager.onFragmentStateChanged(ScreenModeFragment.PanelState.EXTENDED)
                        } else {
                            viewManager.onFragmentStateChanged(ScreenModeFragment.PanelState.COLLAPSED)
                        }
                    }
                }
            }
        }

        // Media, menu, channel and back keys
        val current = currentFragment
        when (keyCode) {
            // Play/pause toggles on the paused flag, like the D-pad center. A resume also closes
            // any open dialog.
            85 -> {
                // This reads the activity's manager rather than the fragment's. Only a resume
                // closes the dialog; a pause leaves it open.
                if (!playManagerInstance.isPaused) {
                    if (current is PlayFragment)
                        current.pause(false)
                } else {
                    if (current is PlayFragment) {
                        current.play(false)
                        removeDialogFragment()
                    }
                }
            }

            // Key 126 always plays and closes any open dialog, while key 127 only pauses. Both act
            // only on a PlayFragment.
            126 -> if (current is PlayFragment) {
                current.play(false)
                removeDialogFragment()
            }

            127 -> if (current is PlayFragment) {
                current.pause(false)
            }

            // Does nothing while the dialog is added. Otherwise it closes settings when they are
            // added, or else toggles the menu. The menu path needs the current fragment to be a
            // PlayFragment, since the cast throws for others.
            82 -> if (supportFragmentManager.findFragmentByTag(getDialogTag()) == null || !supportFragmentManager.findFragmentByTag(
                    getDialogTag()
                )!!.isAdded) {
                if (supportFragmentManager.findFragmentByTag("SETTINGS_$sessionTag") != null && supportFragmentManager.findFragmentByTag(
                        "SETTINGS_$sessionTag")!!.isAdded
                ) {
                    removeSettingsFragment()
                } else {
                    (current as PlayFragment).toggleMenu()
                }
            }

            // Key 166 raises and key 167 lowers resistance by the same step: 1.0 on a treadmill,
            // and 0.5 on any other equipment or when none is set.
            166 -> if (current is PlayFragment) {
                val resistanceFragment = current.resistanceFragment
                val equipment = resistanceFragment.equipment
                resistanceFragment.changeResistance(if (equipment == null || equipment.type != EquipmentType2.TYPE_TREADMILL) 0.5f else 1.0f)
            }

            167 -> if (current is PlayFragment) {
                val resistanceFragment = current.resistanceFragment
                val equipment = resistanceFragment.equipment
                resistanceFragment.changeResistance(-(if (equipment == null || equipment.type != EquipmentType2.TYPE_TREADMILL) 0.5f else 1.0f))
            }

            // Stops playback on the second counted press, or on the first once the training is
            // finished. For example, one press leaves the count at 1; a second brings it to 2,
            // resets it to 0 and stops a PlayFragment.
            4 -> if (current!!.controlsEnabled) {
                this.backPressCount++
                if (backPressCount >= 2 || playManagerInstance.isFinished) {
                    backPressCount = 0

                    if (current is PlayFragment) {
                        current.stopPlayback()
                    }
                }
            }
        }

        AppLogger.tag("TESTOKEYCODO").info("Key code you pressed: $keyCode")
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        // When the primary equipment's id is 141, the whole pause handling is skipped, including
        // Adjust.onPause and saving progress.
        if (DeviceManager2.getInstance().primaryEquipment?.jalriliaId == 141) {
            super.onPause()
            return
        }

        Adjust.onPause()

        // Skipped while in the lobby. Before the finish, the training pauses unless the fragment
        // keeps playing in the background, and the equipment listener is detached either way.
        // Progress is saved in every state except the lobby.
        if (this::playManagerInstance.isInitialized && playManagerInstance.state != PlayState.IN_LOBBY) {
            val playManager = playManagerInstance
            if (playManager.state != PlayState.FINISH) {
                if (!playManager.activity.currentFragment!!.keepPlayingInBackground) playManager.pauseTraining(
                    true,
                    false,
                    false
                )
                playManager.deviceManager.session = null
            }
            playManager.saveProgress()
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        if (hasCurrentFragment()) currentFragment!!.onActivityPostResume()
    }

    override fun onResume() {
        super.onResume()
        if (this::playManagerInstance.isInitialized) {
            val playManager = playManagerInstance

            // The equipment listener is reattached except while PREPARING, and a multiplayer
            // session that had connected reconnects.
            if (playManager.state != PlayState.PREPARING) {
                playManager.deviceManager.session = playManager.equipmentListener
            }

            if (playManager.multiplayerConnected) {
                playManager.reconnectMultiplayer(false)
            }
        }
        Adjust.onResume()
    }

    /**
     * Forwards the focus change and re-applies fullscreen on every change, gained or lost. binding
     * must already have been set by onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasCurrentFragment()) currentFragment!!.onWindowFocusChanged(hasFocus)

        enableFulScreen(binding.container_main)
    }

    // RemoteDisplayController interface — delegates to remoteDisplayHandler

    override fun isConnected(): Boolean {
        return remoteDisplayHandler.isConnected()
    }

    override fun onDeviceConnected(device: RemoteDeviceInfo) {
        remoteDisplayHandler.onDeviceConnected(device)
    }

    override fun onDeviceDisconnected(device: RemoteDeviceInfo) {
        remoteDisplayHandler.onDeviceDisconnected(device)
    }

    override fun onScanStarted() {
        remoteDisplayHandler.onScanStarted()
    }

    override fun onScanStopped() {
        remoteDisplayHandler.onScanStopped()
    }

    override fun onMessage(message: String) {
        remoteDisplayHandler.onMessage(message)
    }

    override fun release() {
        remoteDisplayHandler.release()
    }

    override fun setListeners(key: RemoteDisplayManager.Key, value: RemoteDisplayManager.Value) {
        remoteDisplayHandler.setListeners(key, value)
    }

    /**
     * Refreshable4's refresh starts a new remote display discovery.
     */
    override fun refresh() {
        remoteDisplayHandler.startDiscovery()
    }

    override fun isScanning(): Boolean {
        return remoteDisplayHandler.isScanning()
    }

    override fun stopScanning() {
        remoteDisplayHandler.stopScanning()
    }

    override fun onDisconnected() {
        remoteDisplayHandler.onDisconnected()
    }

    override fun onCommandResponse(response: CommandResponse?) {
        remoteDisplayHandler.onCommandResponse(response)
    }

    // Send the current video once a remote equipment is available
    override fun onConnected() {
        if (DeviceManager2.getInstance().primaryEquipment != null) {
            // Unlike startTraining, the URL comes from VideoUrlResolver. Nothing is sent without a
            // current video, and the equipment type must be non-null.
            val initialQuality = getUserPreferredMediaFormat.invoke()
            val video = currentVideo
            if (video != null) {
                val url = VideoUrlResolver.resolve(video, initialQuality, true)
                val remoteControl = DeviceManager2.getInstance().primaryEquipment!!
                val equipmentType = DeviceManager2.getInstance().equipmentType!!
                sendVideoToRemoteDisplay(video, initialQuality, url, remoteControl, equipmentType, trainingMode, (playManagerInstance.elapsedMillis / 1000).toInt())
            }
        }
    }

    // PlaybackCallbacks interface — forwarded to the current fragment

    override fun onPaused() {
        // The remote video is paused whatever the fragment type.
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onPaused()
        }
        pauseRemoteVideo()
    }

    override fun onSessionStop() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onSessionStop()
            // The first finished training is tracked only once
            lifecycleScope.launch {
                val settings = applicationSettingsDataStore.data.first()
                if (settings == null || !settings.hasEverTrained) {
                    if (jalriliaContext.flavor == AppFlavor.TUNTURI_MOBILE) {
                        Adjust.trackEvent(AdjustEvent("7dnano"))
                    } else {
                        Adjust.trackEvent(AdjustEvent("nn57vs"))
                    }
                    applicationSettingsDataStore.updateData { it.copy(hasEverTrained = true) }
                }
            }
            // A per-flavor event is tracked on every stop, in addition to the one-time event
            // above. Both are tracked only when the fragment implements PlaybackCallbacks, but the
            // remote video is paused in any case.
            if (jalriliaContext.flavor == AppFlavor.TUNTURI_MOBILE) {
                Adjust.trackEvent(AdjustEvent("t1hpgv"))
            } else {
                Adjust.trackEvent(AdjustEvent("paqtzw"))
            }
        }
        pauseRemoteVideo()
    }

    override fun onStateChanged(state: PlayState?) {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onStateChanged(state)
        }
    }

    override fun onStopRequested() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onStopRequested()
        }
    }

    override fun onSessionStart() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onSessionStart()
        }
        // After the fragment is told, the remote display is told to play the video last sent to
        // it, if any.
        val video = remoteDisplayHandler.currentVideo
        if (video != null) {
            RemoteDisplayManager.playVideo(
                remoteDisplayHandler.context,
                remoteDisplayHandler.environment,
                video.hashId
            )
        }
    }

    override fun onLobbyEntered() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onLobbyEntered()
        }
    }

    override fun onVisibilityChanged2(enabled: Boolean) {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onVisibilityChanged2(enabled)
        }
    }

    override fun onProgress(value: Int) {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onProgress(value)
        }
    }

    override fun onMessageChanged(status: PlayMessageHelper.PlayMessage?) {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onMessageChanged(status)
        }
        // NEED_INTERACT is handled as a start, so the fragment gets onSessionStart as well and
        // the remote display is told to play.
        if (status == PlayMessageHelper.PlayMessage.NEED_INTERACT) {
            onSessionStart()
        }
    }

    override fun onReady() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onReady()
        }
    }

    override fun onResumeRequested() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onResumeRequested()
        }
    }

    override fun onRetry() {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onRetry()
        }
    }

    override fun onRoundChanged(value: Int) {
        val fragment = currentFragment
        if (fragment is PlaybackCallbacks) {
            fragment.onRoundChanged(value)
        }
    }

    /**
     * Send a video request to the remote display device
     *
     * @param video The video object
     * @param initialQuality The initial format
     * @param videoUrl The initial video URL
     * @param remoteControl The remote equipment
     * @param equipmentType The type of equipment
     * @param type The training type
     * @param videoDuration The video duration in seconds
     */
    fun sendVideoToRemoteDisplay(video: VideoObject, initialQuality: DownloadQuality?, videoUrl: String?, remoteControl: Equipment2?, equipmentType: EquipmentType2?, type: TrainingMode?, videoDuration: Int) {
        // Returns early when the remote display is not connected or no URL was given. The warning
        // for a missing URL needs initialQuality to be non-null.
        val remoteDisplayManager = remoteDisplayHandler.remoteDisplayManager
        if (!remoteDisplayManager.connected) {
            AppLogger.info("Remote display not connected")
            return
        }

        // Check if video url provided for requested format
        if (videoUrl == null) {
            AppLogger.warn("Not video url provided for " + video.hashId + " in format " + initialQuality!!.value)
            return
        }

        // Stop current video if any
        val playingVideo = remoteDisplayHandler.currentVideo
        if (playingVideo != null)
            RemoteDisplayManager.stopVideo(
                remoteDisplayHandler.context,
                remoteDisplayHandler.environment,
                playingVideo.hashId
            )

        // Start new video playback
        remoteDisplayHandler.currentVideo = video
        // Section videos send distance, polyline and PlaySession.sections, while coaching videos
        // send PlaySession.coachingIntervals. Both need a non-null mode and equipment, whose
        // controllability and type name are sent along. The duration argument is passed through as
        // given.
        if (video is VideoSection) {
            remoteDisplayHandler.remoteDisplayManager.loadSectionVideo(remoteDisplayHandler.context,
                remoteDisplayHandler.environment, video.hashId, videoUrl, video.duration,
                video.distance, video.polyline, PlaySession.sections.toTypedArray(),
                type!!.name,
                videoDuration, "#2F3438", "#fdcc23", RemoteDisplayDelegate.isControllable(remoteControl!!), remoteControl.type?.name, true)
        } else if (video is VideoCoaching) {
            remoteDisplayHandler.remoteDisplayManager.loadCoachingVideo(remoteDisplayHandler.context,
                remoteDisplayHandler.environment, video.hashId, videoUrl, video.duration,
                PlaySession.coachingIntervals.toTypedArray(), type!!.name,
                videoDuration, "#2F3438", "#fdcc23", RemoteDisplayDelegate.isControllable(remoteControl!!), remoteControl.type?.name, true)
        } else {
            AppLogger.warn("Video type not handled in remote display")
        }
    }
}
