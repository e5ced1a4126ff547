/*
 * Starts a training session by creating a LocationResult2 flow from a factory chosen by training
 * mode and collecting it. The play state becomes PREPARING when collection starts and CANNOT_START
 * if the upstream fails, after which the flow ends without rethrowing. flowOn moves the upstream
 * and both setters to Dispatchers.IO, while TrainingStateCollector runs in the caller's context.
 * For each value, the collector restores saved or resumed progress, finds the first track point
 * beyond it, updates resistance and UI state, and then restarts the pending finishStart job.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.screen.core.data.model.ResumeTrainingActivityData
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TrainingStartLambda(
    private val viewModel: TrainingViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val tracker: SportTracker = viewModel.sportTracker
        val trainingMode: TrainingMode = viewModel.trainingMode
        val extraContentId: Int = viewModel.getExtraContentId()
        // Throws ClassCastException if the tracker's sources are of any other type.
        val sources = tracker.sources as TrainingSources
        // Both free modes get a new FreeTrainingSource each time; the other six modes use
        // factories held by the sources object.
        val factory: TrackSourceFactory = when (trainingMode) {
            TrainingMode.DISCOVERY -> sources.discovery
            TrainingMode.CHALLENGE -> sources.challenge
            TrainingMode.RUNNING -> sources.running
            TrainingMode.COACHING -> sources.coaching
            TrainingMode.CYCLING -> sources.cycling
            TrainingMode.ROWING -> sources.rowing
            TrainingMode.FREE_TRAINING -> FreeTrainingSource()
            TrainingMode.FREE_SESSION -> FreeTrainingSource()
        }
        val flow: Flow<LocationResult2> = factory.create(extraContentId)
        flow.onStart(PreparingStateSetter(viewModel))
            .catch(CannotStartStateSetter(viewModel))
            .flowOn(Dispatchers.IO)
            .collect(TrainingStateCollector(viewModel))
    }

    class PreparingStateSetter(private val viewModel: TrainingViewModel2) : suspend (FlowCollector<LocationResult2>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<LocationResult2>) {
            viewModel.setPlayState(PlayState.PREPARING)
        }
    }

    /**
     * Catches only upstream exceptions, not ones thrown by TrainingStateCollector; because it
     * neither emits nor rethrows, collection completes normally after setting CANNOT_START.
     */
    class CannotStartStateSetter(private val viewModel: TrainingViewModel2) : suspend (FlowCollector<LocationResult2>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<LocationResult2>, th: Throwable) {
            viewModel.setPlayState(PlayState.CANNOT_START)
        }
    }

    class TrainingStateCollector(private val viewModel: TrainingViewModel2) : FlowCollector<LocationResult2> {

        override suspend fun emit(value: LocationResult2) {
            val intValue: Int
            val appContext: Context = viewModel.context
            val trainingMode: TrainingMode = viewModel.trainingMode
            val source: TrackSource = value.source
            // Outside DISCOVERY, a first coordinate with distance 250 sets pendingCount to 250; a
            // non-coordinate source or an empty list gives 0.
            if (source is TrackSource.Coordinates) {
                val firstOrNull: Coordinate? = source.coordinates.firstOrNull()
                if (firstOrNull != null) {
                    if (trainingMode == TrainingMode.DISCOVERY) {
                        intValue = firstOrNull.coordinateTime.toInt()
                    } else {
                        intValue = firstOrNull.distance.toInt()
                    }
                } else {
                    intValue = 0
                }
            } else {
                intValue = 0
            }
            viewModel.pendingCount = intValue
            var index = 0
            val resumeActivity: ResumeTrainingActivityData? = viewModel.resumeActivity
            val longObject: Long? = viewModel.savedProgressDuration
            // Saved progress wins over resumeActivity, and a saved duration without a saved
            // distance uses distance 0; the pair is (distance, duration).
            val pair: Pair<Int, Long>?
            if (longObject != null) {
                val integerObject: Int? = viewModel.savedProgressDistance
                pair = Pair(integerObject ?: 0, longObject)
            } else if (resumeActivity != null) {
                pair = Pair(resumeActivity.resumeDistanceMeters, resumeActivity.resumeDurationMilliSeconds)
            } else {
                pair = null
            }
            if (pair != null) {
                val intValue2: Int = pair.first
                val longValue3: Long = pair.second
                val trainingManager: TrainingManager = viewModel.trainingManager
                trainingManager.maxSpeed = intValue2
                // pauseTime is computed from the old startMillis before the next line overwrites
                // it with the resumed duration; swapping the two lines would convert the resumed
                // value instead.
                trainingManager.pauseTime = TimeUtils.millisToSeconds(trainingManager.startMillis)
                trainingManager.startMillis = longValue3
                viewModel.sensorHub.lastTimeMillis = longValue3
                val coordinates = source as? TrackSource.Coordinates
                if (coordinates != null) {
                    val intValue3: Int
                    // DISCOVERY compares track points by time, converting the duration to seconds;
                    // the other modes compare by distance.
                    if (trainingMode == TrainingMode.DISCOVERY) {
                        intValue3 = TimeUtils.millisToSeconds(longValue3).toInt()
                    } else {
                        intValue3 = intValue2
                    }
                    // advance past the track points already covered by the resumed progress
                    while (true) {
                        // Example outside DISCOVERY: point values 0, 100, 200 and 300 with a
                        // resumed distance of 150 stop at 200, leaving index 2. Index stays 0 when
                        // there is no resumed progress or no coordinate source.
                        val num = coordinates.valueAt(trainingMode, index)
                        if (num == null || num.toInt() > intValue3) {
                            break
                        }
                        index++
                    }
                }
            }
            val resistanceController: ResistanceController = viewModel.resistanceController
            // Resistance starts from the first coordinate's distance, or 0 when there are no
            // coordinates or the source is not a coordinate source.
            val firstOrNull2: Coordinate? = (source as? TrackSource.Coordinates)?.coordinates?.firstOrNull()
            val longValue: Int
            if (firstOrNull2 != null) {
                longValue = firstOrNull2.distance.toInt()
            } else {
                longValue = 0
            }
            val float: Float = longValue.toFloat()
            // Launched on the controller's own scope, so emit does not wait for the update to
            // finish.
            resistanceController.scope.launch {
                resistanceController.update(float)
            }
            val sport: JalriliaSport? = viewModel.uiState.value.sport
            // Without a selected sport, both the settings save and the UI state update are
            // skipped, so isStarted and pointIndex stay unchanged.
            if (sport != null) {
                viewModel.settingsStore.savePlayerSetting()
                // MutableStateFlow.update may rerun this lambda if the state changes concurrently,
                // so currentPlayState may be read more than once.
                viewModel.uiState.update { state ->
                    state.copy(
                        sportSession = SportSession(viewModel.primaryConfig, viewModel.secondaryConfig, sport),
                        location = value,
                        playState = viewModel.currentPlayState(),
                        isStarted = true,
                        stats = state.stats.copy(position = state.stats.position.copy(pointIndex = index))
                    )
                }
            }
            // Below API 33, notifications need no runtime permission, so the check is skipped; on
            // API 33 and above, if POST_NOTIFICATIONS is not granted, neither notify nor
            // cancelStart runs.
            if (Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
            ) {
                if (viewModel.demoMode != null) {
                    viewModel.audioController.notify(appContext, trainingMode, PlayState.STARTED)
                } else {
                    viewModel.cancelStart()
                }
            }
            // Cancelling the previous job first leaves at most one finishStart job from this
            // collector alive; the new job runs in viewModelScope, so it outlives this collection.
            viewModel.pendingSession?.cancel()
            viewModel.pendingSession = viewModel.viewModelScope.launch {
                viewModel.finishStart()
            }
        }
    }
}
