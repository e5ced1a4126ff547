/*
 * View model for a training screen that reads its mode and content id from saved state and merges
 * many flows into one UI state. Sensor, device and three BLE states are combined first, then
 * joined with settings. That result is combined with app state and the view model's own items,
 * panel state and training data. The merged flow runs on the given dispatcher and is shared in the
 * view model's scope, starting from a default TrainingScreenState.
 */
package unnamed

import android.content.Context

class TrainingViewModel4(
    val appContext: Context,
    dispatcher: WorkDispatcher,
    val repository: ContextRepository,
    si: ApplicationStateHandler,
    savedStateHandle: SavedStateStore,
    val sessionManager: SessionManager,
    val trainingRepository: TrainingRepository,
    val trackingSession: TrackingSession,
    sensors: SensorHub,
    settingsRepository: SettingsRepository,
    val trainingMode: RemoteDisplayController,
    val analytics: AnalyticsTracker2,
    val bleStateSource: AgoraVoiceHost
) : CloseableViewModel() {

    var active: Boolean = false

    val mode: String? = savedStateHandle.get("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE") as String?
    val isCustomMode: Boolean = DeviceInfo3.fromValue(mode) == DeviceInfo3.CUSTOM
    /**
     * A missing content id defaults to 0.
     */
    val contentId: Int = (savedStateHandle.get("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID") as Int?) ?: 0

    /**
     * Writable sources feeding the combined UI state; updating any of them yields a new screen
     * state.
     */
    val items: MutableJobBoundFlow<List<Any>> = mutableJobBoundFlow(emptyList())
    val panelState: MutableJobBoundFlow<TrainingPanelState> = mutableJobBoundFlow(TrainingPanelState(0))
    val trainingData: MutableJobBoundFlow<TrainingData2> = mutableJobBoundFlow(TrainingData2())

    val uiState: JobBoundFlow<TrainingScreenState>

    init {
        val sensorStates = sensors.sensorStates
        val deviceStates = sensors.deviceStates
        val hostState = bleStateSource.hostState()
        val remoteState = bleStateSource.remoteState()
        val localState = bleStateSource.localState()
        val sensorCombiner = SensorStatesCombiner(null)
        val sensorSources = arrayOf<FlowSource<*>>(sensorStates, deviceStates, hostState, remoteState, localState)
        val sensorFlow = CombinedFlow(sensorSources, sensorCombiner)
        val settings = settingsRepository.settings
        val settingsCombiner = SettingsCombiner(3, null)
        val settingsFlow = PairCombinedFlow(sensorFlow, settings, settingsCombiner)
        val appState = si.state
        val stateCombiner = TrainingStateCombiner(this, null)
        val stateSources = arrayOf<FlowSource<*>>(appState, items, settingsFlow, panelState, trainingData)
        val combined = CombinedFlow(stateSources, stateCombiner)
        val forwarder = ForwardingBlock(combined, null)
        uiState = toSharedState(
            runOn(LambdaFlow(forwarder), dispatcher),
            scopeOf(this),
            SharingPolicy(5000L, Long.MAX_VALUE),
            TrainingScreenState()
        )
    }

    fun resetSessionState() {
        var state: MutableJobBoundFlow<TrainingPanelState>
        var current: TrainingPanelState
        // The compare-and-set loop clears only the pending dialog and error, retrying if another
        // writer changed the panel state meanwhile, so other fields are kept.
        do {
            state = panelState
            current = state.value
        } while (!state.compareAndSet(current, current.copy(pendingDialog = null, pendingError = null)))
    }
}
