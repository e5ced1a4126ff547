/*
 * Holds a training screen's state as one TrainingUiState in a MutableStateFlow, exposed read-only
 * as uiState, and moves its PlayState as the user plays, pauses, resumes, exits or steps through a
 * playlist. Launch arguments are read from SavedStateHandle keys. Three init blocks run in
 * declaration order, interleaved with the property initializers: they start the connection
 * manager, launch observers of the helper objects in viewModelScope, and start the tracking
 * session. Every equipment call goes through trackingSession.equipmentManager.primaryEquipment,
 * which may be null until loadContent initialises the manager. Remote display commands are sent
 * only while the remote display reports it is connected.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.equipment.Equipment2
import com.jalrilia.screen.core.data.model.ResumeTrainingActivityData
import com.jalrilia.training.JalriliaSport
import com.jalrilia.trainingapps.helper.activity.play.ResistanceUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Most collaborators are only told to observe or start from the init blocks. context is also used
 * for analytics, shared preferences, text-to-speech and equipment initialisation.
 */
class TrainingViewModel2(
    internal val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedState: SavedStateHandle,
    internal val trackingSession: TrackingSession,
    private val resistanceController: StateController,
    internal val activityRepository: ActivityRepository,
    private val sportTracker: SportTracker,
    private val equipmentStore: EquipmentStore,
    private val audioController: AudioController,
    private val locationProvider: LocationProvider,
    private val sensorHub: SensorHub,
    private val heartRateMonitor: HeartRateMonitor,
    internal val rideRecorder: RideRecorder,
    private val mapController: MapController,
    private val settingsStore: TrainingSettingsRepository,
    private val soundController: SoundController,
    private val videoController: VideoController,
    private val dataSource: DataStore<TrainingSettingsStore>,
    private val remoteDisplay: RemoteDisplayController,
    private val analyticsTracker: AnalyticsTracker2,
    private val preferences: HeartRateRepository,
    private val equipmentConnectionManager: EquipmentConnectionManager,
) : ViewModel() {
    /**
     * Null by default. exitTraining sends objective analytics only when this and its summary are
     * both non-null.
     */
    var dataBinding: TrainingObjective? = null
    /**
     * Separate from the dataReady field of the UI state. resolveLobbyState reads this field, while
     * setDataReady writes only the UI state.
     */
    @set:JvmName("setIsDataReady") var isDataReady = false
    var contentId: Int? = null
    var contentName: String? = null
    /**
     * Set true by TryToReconnectPrimary and false by RedirectToEquipments before their actions
     * run.
     */
    var connectRequested = false
    /**
     * Once true, startConnecting returns at once. Nothing in this class sets it back to false.
     */
    var connecting = false
    /**
     * resumeTraining sets this back to 0 when it resumes outside the lobby.
     */
    var pauseCount = 0
    var trainingRecord: TrainingRecord? = null
    var tickCount = 0
    var startHandled = false
    var finishHandled = false

    /**
     * -1 means no saved activity. The current value is passed as the activity id to save or
     * delete, and resetTrackingSession sets it back to -1 after scheduling a save.
     */
    internal var lastSaveTimestamp = -1L
    /**
     * When this extra is absent, loadContent calls cancelStart instead of loading anything.
     */
    internal val extraMode = savedState.get<String>("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE")
    private val trainingModeType = TrainingMode.fromValue(extraMode)
    private val playlistId = savedState.get<Int>("com.jalrilia.training.screen.TrainingActivity.PLAYLIST_ID")
    /**
     * Null when the extra is absent. Otherwise the IntArray is turned into a List.
     */
    val playlistOrder = savedState.get<IntArray>("com.jalrilia.training.screen.TrainingActivity.EXTRA_PLAYLIST_ORDER")?.toList()
    internal val resumeActivity = savedState.get<ResumeTrainingActivityData>("com.jalrilia.training.screen.TrainingActivity.EXTRA_RESUME_ACTIVITY")
    /**
     * A missing key means a normal session. Demo sessions use mock equipment, and exitTraining
     * deletes their activity instead of saving it.
     */
    val isDemo = savedState.get<Boolean>("isDemoMode") ?: false
    /**
     * These saved-progress keys take precedence over the resume data when elapsedTime is
     * initialised below.
     */
    private val savedProgressDuration = savedState.get<Long>("KEY_SAVED_PROGRESS_DURATION_MS")
    private val savedProgressDistance = savedState.get<Int>("KEY_SAVED_PROGRESS_DISTANCE_METERS")

    /**
     * Starts in PREPARING with the lobby LOADING, no exit dialog, the default overlay, empty
     * sections and content with null id and name. The arguments are positional, so they must stay
     * in TrainingUiState's parameter order.
     */
    internal val _uiState = MutableStateFlow(
        TrainingUiState(
            trainingModeType,
            null,
            ContentInfo(null, null, JalriliaSport.defaultSport),
            null,
            PlayState.PREPARING,
            LobbyState.LOADING,
            false,
            TrainingTimeline(),
            true,
            true,
            null,
            MetricValues(),
            ExitAction.NONE,
            emptyList(),
            0,
            SettingsState(),
            false,
            DisplayLayout(LayoutSize.FULL),
            null,
            null,
            OverlayState.DEFAULT,
            false,
            false,
            false,
            null,
        )
    )
    /**
     * All writes go through _uiState.update, which applies each change atomically so concurrent
     * writers do not overwrite each other.
     */
    val uiState: StateFlow<TrainingUiState> = _uiState.asStateFlow()
    val isRemoteDisplayEnabled: StateFlow<Boolean> = remoteDisplay.isConnected

    val videoMetadata = dataSource.data
    /**
     * Saved progress of 5000 ms gives 5000. Without it, the resume duration is used, and otherwise
     * 0. resetTrackingSession sets it back to 0.
     */
    var elapsedTime = savedProgressDuration ?: resumeActivity?.resumeDurationMilliSeconds ?: 0L

    private val _connecting = MutableStateFlow(false)
    val connectingStateFlow: StateFlow<Boolean> = _connecting.asStateFlow()
    private val settingsOpenStateFlow = MutableStateFlow(false)
    val settingsOpenFlow: StateFlow<Boolean> = settingsOpenStateFlow.asStateFlow()


    /**
     * sportTracker.prepare runs in a new CoroutineScope rather than viewModelScope, so clearing
     * the view model does not cancel it.
     */
    init {
        equipmentConnectionManager.start()
        AppLogger.tag("Training").info("Prepare $trainingModeType training of ${currentContentId()}")
        CoroutineScope(Dispatchers.Default).launch { sportTracker.prepare() }
        if (isDemo) {
            // At this point the content sport is still JalriliaSport.defaultSport from the initial
            // state, because loadContent has not run yet.
            trackingSession.equipmentManager.startMockEquipment(uiState.value.content.sport)
        }
    }

    /**
     * Evaluated once during construction, after the demo mock equipment above was started. It does
     * not follow later changes of the primary equipment.
     */
    val hasVirtualEquipment = trackingSession.equipmentManager.primaryEquipment is MockEquipment

    /**
     * Each observer gets its own coroutine so that one suspending does not hold up the others. All
     * of them are cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch { equipmentStore.observe() }
        viewModelScope.launch { audioController.observe() }
        viewModelScope.launch { locationProvider.observe() }
        viewModelScope.launch { heartRateMonitor.observe() }
        viewModelScope.launch { rideRecorder.observe() }

        // The playlist id is put into the state before the playlist load is launched, so the state
        // holds the id before any items arrive.
        if (playlistId != null) {
            _uiState.update { it.copy(playlist = Playlist(id = playlistId)) }
        }

        playlistId?.let { id ->
            viewModelScope.launch { videoController.loadPlaylist(this@TrainingViewModel2, id) }
        }

        // Assigned synchronously, before the launched observe coroutine can run.
        trackingSession.trainingMode = trainingModeType
        viewModelScope.launch { trackingSession.observe(this@TrainingViewModel2) }
        viewModelScope.launch(ioDispatcher) { mapController.load() }

        // Checked only once, at construction. setSettingsVisible(true) inverts the mute flag
        // without sending analytics or swapping the remote display; those steps run only for
        // false.
        if (isRemoteDisplayEnabled.value) {
            setDataReady(true)
            setSettingsVisible(true)
            viewModelScope.launch { remoteDisplay.observe(this@TrainingViewModel2) }
        }

        viewModelScope.launch(ioDispatcher) { preferences.observe() }
        viewModelScope.launch(ioDispatcher) { settingsStore.observe() }
        viewModelScope.launch { sensorHub.observe() }
    }

    /**
     * Text-to-speech is initialised when the view model is built, and onCleared releases it.
     */
    private val resistanceSpeaker = ResistanceSpeaker().also { it.initTextToSpeech(context) }

    /**
     * Runs after the observers above were launched. startTraining is skipped when there is no
     * primary equipment yet.
     */
    init {
        trackingSession.equipmentManager.primaryEquipment?.startTraining()
        viewModelScope.launch { trackingSession.start() }
    }

    /**
     * Binds exit, resume and confirm-exit handlers for the UI. The trailing lambda wraps
     * confirmExit.
     */
    val callbacks = TrainingActions(::exitTraining, ::resumeTraining) { confirmExit() }

    private var lastProgress = -99f

    /**
     * Connects only from PREPARING, CONNECT_EQUIPMENT or PAUSED_EQUIPMENT_DISCONNECTED, and only
     * once. The status shows CONNECTING before the connect coroutine starts.
     */
    internal fun startConnecting() {
        if (connecting || !listOf(
                PlayState.PREPARING,
                PlayState.CONNECT_EQUIPMENT,
                PlayState.PAUSED_EQUIPMENT_DISCONNECTED,
            ).contains(_uiState.value.status)
        ) {
            return
        }
        connecting = true
        _uiState.update { it.copy(connectionStatus = EquipmentConnectionStatus.CONNECTING) }
        viewModelScope.launch { equipmentConnectionManager.connect() }
    }

    /**
     * Used by loadContent when there is no mode extra. It shows the EXIT_NO_MODE dialog.
     */
    fun cancelStart() {
        _uiState.update { it.copy(status = PlayState.CANNOT_START, dialog = ExitAction.EXIT_NO_MODE) }
    }

    /**
     * Does nothing while the remote display is not connected, so callers can send play and pause
     * commands unconditionally.
     */
    fun sendCommand(command: ServiceState) {
        if (!isRemoteDisplayEnabled.value) return
        remoteDisplay.changeVideoStatus(command)
    }

    fun closeSettings() {
        _uiState.update { it.copy(settings = SettingsState()) }
    }

    /**
     * The steps run in this order: objective analytics, save or delete of the activity, the rating
     * counter, stopping the equipment, the slope reset, finishing the session, and the exit
     * dialog. The dialog is set without waiting for the launched save or finish.
     */
    fun exitTraining(shouldSave: Boolean) {
        val sport = _uiState.value.content.sport
        val binding = dataBinding
        if (binding != null) {
            val summary = binding.summary
            if (summary != null) {
                // mapNotNull drops entries that have no metric. With summary.count 3 and only two
                // metrics present, the warning branch runs and nothing is sent.
                val data = binding.entries.mapNotNull { it.metric }
                val sportKey = sport.apiName
                val value = summary.value
                val expected = summary.count
                // Only these sports report their objective data, and only when every value is present
                if (!listOf(JalriliaSport.RUNNING, JalriliaSport.CYCLING, JalriliaSport.ROWING).contains(sport)) {
                    TrainingAnalytics.logWarning(AnalyticsEvents.TRAINING_DATA, "Sport $sportKey cannot be tracked.")
                } else if (data.size != expected) {
                    TrainingAnalytics.logWarning(
                        AnalyticsEvents.TRAINING_DATA,
                        "Cannot track : data.size=${data.size} for $expected expected."
                    )
                } else {
                    // With metric values 10 and 20, the properties are sport, value, data_1=10 and
                    // data_2=20.
                    val properties = setOf(AnalyticsParam("sport", sportKey), AnalyticsParam("value", value)) +
                        data.mapIndexed { index, metric -> AnalyticsParam("data_${index + 1}", metric.value) }
                    TrainingAnalytics.sendWithProperties(
                        analyticsTracker,
                        context,
                        AnalyticsEvents.TRAINING_DATA,
                        trainingModeType,
                        properties
                    )
                    val values = data.mapIndexed { index, metric -> "data_${index + 1}=${metric.value}" }
                    TrainingAnalytics.logInfo(
                        AnalyticsEvents.TRAINING_DATA,
                        "mode=${trainingModeType.value}, value=$value, $values"
                    )
                }
            }
        }

        // The id is read before launching, so the coroutine uses it even if lastSaveTimestamp
        // changes later. Dispatchers.IO scopes are not tied to viewModelScope, so the work
        // continues after the screen is cleared.
        if (shouldSave && !isDemo) {
            val activityId = lastSaveTimestamp
            CoroutineScope(Dispatchers.IO).launch { activityRepository.save(activityId) }
        } else {
            val activityId = lastSaveTimestamp
            CoroutineScope(Dispatchers.IO).launch { activityRepository.delete(activityId) }
        }

        // The counter grows only when the status is FINISH at exit. apply writes the preference
        // asynchronously.
        val finished = _uiState.value.status == PlayState.FINISH
        val sharedPreferences = AppPreferences.getPreferences(context)
        var ratingCount = sharedPreferences.getInt("trainings_rating_count", 0)
        if (finished) {
            ratingCount++
            sharedPreferences.edit().putInt("trainings_rating_count", ratingCount).apply()
        }

        val repository = trackingSession.equipmentManager
        val equipment = repository.primaryEquipment
        // onEquipmentStopped is called only on connected equipment.
        if (equipment != null && equipment.isConnected()) {
            equipment.onEquipmentStopped()
        }
        // primaryEquipment is read again after the stop. A treadmill gets slope 5.0 and any other
        // type gets 0.0.
        val current = repository.primaryEquipment
        current?.receive(Equipment2.FeatureType.FEATURE_SLOPE, if (current.type == Equipment2.EquipmentType2.TYPE_TREADMILL) 5.0f else 0.0f)

        CoroutineScope(Dispatchers.Default).launch { trackingSession.finish() }
        _uiState.update { it.copy(dialog = ExitAction.EXIT) }
    }

    /**
     * Read fresh from savedState on each call, so the playlist handlers change the result by
     * writing this key. Returns 0 when the key is absent.
     */
    fun currentContentId(): Int {
        return savedState.get<Int>("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID") ?: 0
    }

    /**
     * Returns the last coordinate at or before totalPosition. With positions 0, 100 and 200, a
     * position of 150 gives the one at 100. A position before the first gives the one at 0. An
     * empty list throws NoSuchElementException. Non-scenic content gives null.
     */
    fun findCoordinateAt(totalPosition: Int): Coordinate? {
        val source = _uiState.value.videoMetadata?.contentDataDetails
        if (source is VideoContent.Scenic) {
            val coordinates = source.coordinates
            // This returns the last match in list order, which is the nearest preceding position
            // only when the coordinates are sorted by position.
            return coordinates.lastOrNull { it.position <= totalPosition } ?: coordinates.first()
        }
        return null
    }

    /**
     * Throws NullPointerException when there is no primary equipment. AUTO and INTERACTIVE share
     * one branch, and each branch chooses the treadmill variant by equipment type. The result is
     * written to the UI state and saved in resistanceController's scope.
     */
    fun resolveResistanceMode(): ControlType {
        val equipment = trackingSession.equipmentManager.primaryEquipment!!
        val mode = when (ResistanceUtils.resolve(equipment)) {
            ResistanceUtils.ResistanceType.AUTO, ResistanceUtils.ResistanceType.INTERACTIVE -> {
                if (equipment.type == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                    ControlType.RESISTANCE_TREADMILL
                } else {
                    ControlType.RESISTANCE
                }
            }

            ResistanceUtils.ResistanceType.MANUAL -> {
                if (equipment.type == Equipment2.EquipmentType2.TYPE_TREADMILL) {
                    ControlType.MANUAL_TREADMILL
                } else {
                    ControlType.MANUAL
                }
            }
        }
        _uiState.update {
            it.copy(
                resistanceMode = mode,
            )
        }
        resistanceController.scope.launch { ResistanceModeStore.save(context, mode) }
        return mode
    }

    /**
     * autoStart is cleared unless the lobby is open.
     */
    fun resetLobby() {
        if (uiState.value.lobbyState != LobbyState.IN_LOBBY) {
            _uiState.update {
                it.copy(autoStart = false)
            }
        }
    }

    /**
     * Returns as soon as the coroutine is launched; the state, content fields and equipment change
     * later, inside it. The id and name arguments end up in contentId and contentName.
     */
    fun loadContent(
        id: Int,
        name: String,
        sportName: String,
    ) {
        if (extraMode != null) {
            viewModelScope.launch {
                if (isRemoteDisplayEnabled.value) {
                    val quality = settingsStore.videoQuality.first()
                    val videoId = currentContentId()
                    val remoteMode = trainingModeType.value
                    // Falls back to SD when no video quality is stored.
                    val uiConfig = RemoteUiConfig(videoQuality = (quality ?: VideoQuality2.SD).resolution.value)

                    if (!remoteDisplay.isConnected.value) {
                        AppLogger.warn("Cannot load video, remote display is not connected")
                    } else {
                        AppLogger.debug("loadVideoOnRemoteDisplay videoId:$videoId trainingMode:$remoteMode isInteractive:true sport:$sportName resumeTime:0 uiConfig:$uiConfig")
                        val command = RemoteCommand.LoadVideo(
                            VideoRequest(
                                videoId,
                                remoteMode,
                                sportName,
                                uiConfig
                            )
                        )
                        // The video status is marked VIDEO before the load command is sent.
                        remoteDisplay.videoStatus.value = MediaType2.VIDEO
                        remoteDisplay.connection.sendCommand(command)
                    }
                }

                _uiState.update { it.copy(sport = JalriliaSport.fromApiName(sportName)) }
                contentId = id
                contentName = name
                val sport = JalriliaSport.fromApiName(sportName)
                val repository = trackingSession.equipmentManager
                // Equipment is initialised only when there is no primary equipment yet. A later
                // playlist step keeps the equipment it already has.
                if (repository.primaryEquipment == null) {
                    repository.init(context)
                    if (!isDemo) {
                        val equipment = repository.primaryEquipment
                        // These equipment ids start with the content's sport instead of connecting
                        if (equipment == null || equipment.jalriliaId != 105 && equipment.jalriliaId != 107 &&
                            equipment.jalriliaId != 108 && equipment.jalriliaId != 106
                        ) {
                            repository.connectEquipment()
                        } else {
                            repository.startMockEquipment(sport)
                        }
                    } else {
                        repository.startMockEquipment(sport)
                    }
                }
                // Each loadContent call, including every playlist step, launches another
                // observeEquipment coroutine.
                viewModelScope.launch { trackingSession.observeEquipment() }
            }
            return
        }
        // Reached only when the mode extra is absent.
        cancelStart()
    }

    fun handleEvent(event: PlayerAction) {
        when (event) {
            PlayerAction.Play -> {
                resumeTraining()
            }

            PlayerAction.Pause -> {
                pauseTraining(PlayState.PAUSED_BY_USER)
            }

            PlayerAction.ImmersionMode -> {
                // The new value is computed from the current state before the update, and
                // analytics receives that new value.
                val immersion = !_uiState.value.immersion
                _uiState.update { it.copy(immersion = immersion) }
                TrainingAnalytics.trackValueChange(
                    analyticsTracker,
                    context,
                    trainingModeType,
                    immersion,
                    AnalyticsEvents.IMMERSION_MODE
                )
            }

            // The countdown promotes only COUNT_DOWN to READY_TO_START. Any other status is left
            // as it is.
            PlayerAction.CountdownFinished -> _uiState.update {
                if (it.status == PlayState.COUNT_DOWN) {
                    it.copy(status = PlayState.READY_TO_START)
                } else {
                    it
                }
            }

            is PlayerAction.StartPlaylistTraining -> {
                // The state is captured before the reset. Writing the video id into the content-id
                // key makes currentContentId return it during the following loadContent.
                val state = uiState.value
                resetTrackingSession()
                savedState["com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID"] = event.videoId
                val content = state.content
                loadContent(content.id ?: 0, content.name ?: "", content.sport.name)
            }

            // With item ids [4, 7, 9] and current id 7, the index is 1 and the next id is 9. With
            // current id 9, or an id not in the list, nothing happens.
            PlayerAction.NextPlaylistTraining -> {
                val state = uiState.value
                val content = state.content
                val items = state.playlist?.items
                val currentId = currentContentId()
                var nextId: Int? = null
                if (items != null && items.isNotEmpty()) {
                    val index = items.indexOfFirst { it.id == currentId }
                    if (index != -1 && index < items.size - 1) {
                        nextId = items[index + 1].id
                    }
                }
                if (nextId != null) {
                    resetTrackingSession()
                    savedState["com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID"] = nextId
                    loadContent(content.id ?: 0, content.name ?: "", content.sport.name)
                }
            }

            PlayerAction.Exit -> {
                confirmExit()
            }

            // These toggles cause no state change here.
            PlayerAction.ToggleInfo, PlayerAction.ToggleMap, PlayerAction.ToggleStats -> Unit

            is PlayerAction.Settings2 -> {
                openSettings(event.type)
            }

            PlayerAction.CloseSettings -> {
                closeSettings()
            }

            PlayerAction.Remote -> {
                openSettings(SettingsType.REMOTE)
            }

            PlayerAction.TryToReconnectPrimary -> {
                connectRequested = true
                startConnecting()
            }

            PlayerAction.RedirectToEquipments -> {
                connectRequested = false
                viewModelScope.launch { equipmentConnectionManager.openEquipments() }
            }

            PlayerAction.OnMuteClicked -> {
                soundController.toggleMute()
            }

            PlayerAction.OnVideoAudioClicked -> {
                soundController.toggleVideoAudio()
            }
        }
    }

    /**
     * The mute flag is inverted whatever isVisible is. Analytics and the remote video/map swap run
     * only when isVisible is false.
     */
    private fun setSettingsVisible(isVisible: Boolean) {
        val mute = !_uiState.value.mute
        if (!isVisible) {
            TrainingAnalytics.trackValueChange(analyticsTracker, context, _uiState.value.mode, mute, AnalyticsEvents.MUTE)
        }
        _uiState.update {
            it.copy(mute = mute)
        }
        if (isRemoteDisplayEnabled.value && !isVisible) {
            if (remoteDisplay.isConnected.value) {
                // Swaps the remote display between the video and the map
                remoteDisplay.videoStatus.update { current ->
                    AppLogger.debug("changeDisplay current:$current")
                    // VIDEO becomes MAP, and any other value becomes VIDEO.
                    val next = if (current == MediaType2.VIDEO) MediaType2.MAP else MediaType2.VIDEO
                    remoteDisplay.connection.sendCommand(RemoteCommand.ChangeDisplay(DisplayMode(next.value)))
                    next
                }
            }
        }
    }

    /**
     * closeOverlay sets autoStart and CLOSE_OVERLAY first; the settings panel then opens with
     * CLOSE_SETTINGS. Both overlay writes are skipped while the overlay is LOCKED.
     */
    private fun openSettings(type: SettingsType) {
        closeOverlay()
        _uiState.update { it.copy(settings = SettingsState(true, type)) }
        setOverlayState(OverlayState.CLOSE_SETTINGS)
    }

    /**
     * autoStart is set to true together with the confirm dialog, and then the training pauses as a
     * user pause.
     */
    fun confirmExit() {
        _uiState.update { it.copy(autoStart = true, dialog = ExitAction.CONFIRM_EXIT) }
        pauseTraining(PlayState.PAUSED_BY_USER)
        setOverlayState(OverlayState.CLOSE_CONFIRMATION_DIALOG)
    }

    /**
     * Connected equipment is paused in every case. The status is kept when it is
     * PAUSED_EQUIPMENT_DISCONNECTED, so a user pause does not hide a disconnection, and in that
     * case no PAUSE command is sent.
     */
    fun pauseTraining(status: PlayState) {
        closeOverlay()
        sensorHub.pause()

        val repository = trackingSession.equipmentManager
        val equipment = repository.primaryEquipment
        if (equipment != null && equipment.isConnected()) {
            equipment.onEquipmentPaused()
        }

        if (_uiState.value.status != PlayState.PAUSED_EQUIPMENT_DISCONNECTED) {
            setStatus(status)
            sendCommand(ServiceState.PAUSE)
        }
    }

    /**
     * The previous activity is saved under its captured id before the id goes back to -1. Elapsed
     * time and the finished flag are cleared, and the session reset runs asynchronously.
     */
    private fun resetTrackingSession() {
        val activityId = lastSaveTimestamp
        CoroutineScope(Dispatchers.IO).launch { activityRepository.save(activityId) }
        lastSaveTimestamp = -1L
        elapsedTime = 0L
        _uiState.update {
            it.copy(
                finished = false,
            )
        }
        CoroutineScope(Dispatchers.Default).launch {
            trackingSession.reset()
        }
    }

    /**
     * Three cases: in the lobby only the status and dialog change; when the status is
     * PAUSED_BY_EQUIPMENT nothing happens; otherwise the equipment resumes and playback may start.
     */
    fun resumeTraining() {
        if (uiState.value.lobbyState == LobbyState.IN_LOBBY) {
            setStatus(PlayState.IN_LOBBY)
            _uiState.update {
                it.copy(
                    dialog = ExitAction.NONE,
                )
            }
        } else if (_uiState.value.status != PlayState.PAUSED_BY_EQUIPMENT) {
            pauseCount = 0

            _uiState.update {
                it.copy(
                    autoStart = false,
                    dialog = ExitAction.NONE,
                )
            }

            val repository = trackingSession.equipmentManager
            val equipment = repository.primaryEquipment
            if (equipment != null && equipment.isConnected()) {
                equipment.onEquipmentResumed()
            }

            // STARTING is set and PLAY is sent only when no remote display is connected, or when a
            // connected one reports ready.
            if (!remoteDisplay.isConnected.value || remoteDisplay.ready.value) {
                setStatus(PlayState.STARTING)
                sendCommand(ServiceState.PLAY)
            }
        }
    }

    fun setDataReady(dataReady: Boolean) {
        _uiState.update {
            it.copy(dataReady = dataReady)
        }
    }

    fun closeOverlay() {
        _uiState.update { it.copy(autoStart = true) }
        setOverlayState(OverlayState.CLOSE_OVERLAY)
    }

    /**
     * Outside demo mode with data ready, and with no remote display or a status of READY_TO_START,
     * a connected session gives READY_TO_START. A disconnected one starts connecting and gives
     * CONNECT_EQUIPMENT. Every other case gives PREPARING.
     */
    fun resolveLobbyState(): PlayState {
        if (trainingModeType != TrainingMode.DEMO &&
            (!isRemoteDisplayEnabled.value || _uiState.value.status == PlayState.READY_TO_START) &&
            isDataReady
        ) {
            if (trackingSession.status.value == EquipmentConnectionState.CONNECTED) {
                return PlayState.READY_TO_START
            }
            startConnecting()
            return PlayState.CONNECT_EQUIPMENT
        }
        return PlayState.PREPARING
    }

    /**
     * autoStart is toggled outside the lobby when the status is not in the list or autoStart is
     * false. STARTING with true becomes false; PAUSED_BY_USER with false becomes true;
     * PAUSED_BY_USER with true is left unchanged.
     */
    fun readyAllToStart() {
        val excluded = arrayOf(
            PlayState.READY_TO_START,
            PlayState.COUNT_DOWN,
            PlayState.PAUSED_BY_USER,
            PlayState.PAUSED_DATA_STALE,
            PlayState.PAUSED_BY_EQUIPMENT,
            PlayState.PAUSED_EQUIPMENT_DISCONNECTED,
            PlayState.STOP,
            PlayState.PREPARING,
            PlayState.READY_TO_START,
            PlayState.CONNECT_EQUIPMENT,
        )
        if ((_uiState.value.status !in excluded || !_uiState.value.autoStart) &&
            _uiState.value.lobbyState != LobbyState.IN_LOBBY
        ) {
            _uiState.update {
                it.copy(autoStart = !it.autoStart)
            }
        }
    }

    /**
     * While the overlay is LOCKED, every overlay change is ignored.
     */
    fun setOverlayState(state: OverlayState) {
        if (_uiState.value.overlayState != OverlayState.LOCKED) {
            _uiState.update { it.copy(overlayState = state) }
        }
    }

    /**
     * current 30 with total 60 gives 0.5. current 75 gives 1.0 after clamping and marks the state
     * finished. A total of 0 changes nothing. Entries are matched with === and each section keeps
     * its Large or Small kind.
     */
    fun updateProgress(metric: MetricType, current: Number, total: Int) {
        if (total.toFloat() != 0.0f) {
            val progress = (current.toFloat() / total.toFloat()).coerceIn(0.0f, 1.0f)
            if (progress >= 1.0f) {
                _uiState.update { it.copy(finished = true) }
            }
            val updatedSections = _uiState.value.sections.map { section ->
                val updatedEntries = section.entries.map { entry ->
                    val item = entry.type
                    if (item === metric) {
                        MetricEntry(item, progress)
                    } else {
                        entry
                    }
                }
                when (section) {
                    is EntryList.Large -> EntryList.Large(updatedEntries)
                    is EntryList.Small -> EntryList.Small(updatedEntries)
                }
            }
            _uiState.update {
                it.copy(
                    sections = updatedSections
                )
            }
        }
    }

    /**
     * The session phase is set before the UI status, so the two stay in step.
     */
    internal fun setStatus(status: PlayState) {
        trackingSession.phase = status
        _uiState.update { it.copy(status = status) }
    }

    /**
     * Demo equipment is disconnected first. Connected equipment is then stopped and the slope is
     * reset as in exitTraining, sensors and speech are released, and the connection manager is
     * detached and marked not started before the superclass runs.
     */
    override fun onCleared() {
        if (isDemo) {
            trackingSession.equipmentManager.disconnectAll()
        }
        val repository = trackingSession.equipmentManager
        val equipment = repository.primaryEquipment
        if (equipment != null && equipment.isConnected()) {
            equipment.onEquipmentStopped()
        }
        val current = repository.primaryEquipment
        current?.receive(Equipment2.FeatureType.FEATURE_SLOPE, if (current.type == Equipment2.EquipmentType2.TYPE_TREADMILL) 5.0f else 0.0f)
        sensorHub.stop()
        resistanceSpeaker.release()
        equipmentConnectionManager.scanner.host = null
        equipmentConnectionManager.started = false
        super.onCleared()
    }
}
