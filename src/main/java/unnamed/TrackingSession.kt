/*
 * Keeps the running figures of one training session in public mutable fields that the
 * collaborators read and write: times, speeds, power, cadence, distance and heart-rate sums. It
 * publishes TrainingData2 events and a status value as flows. Construction starts two coroutines
 * on a private Default-dispatcher scope: trainingDataCollectCoroutine and StateCollectCoroutine
 * bound to this session.
 */
package unnamed

import com.jalrilia.api.helper.Coordinate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the state of a tracking session and publishes its updates as flows.
 */
class TrackingSession(
    val equipmentManager: DeviceManager2,
    val equipmentConnectionManager: EquipmentConnectionManager,
    val sportRouter: SportRouter,
    val stateController: StateController,
    val metricCalculator: MetricCalculator,
    val trainingAccumulator: TrainingAccumulator
) {
    var lastTimeMillis: Long = 0
    var averageSpeed: Float = 0f
    var pauseTime: Long = 0
    var tracker: DeviceInfo3? = null
    var counter: Int = 0
    var durationMillis: Long = 0
    var idleMillis: Long = 0
    var sensor: VelocityIntegrator? = null
    var maxSpeed: Float = 0f
    var startMillis: Long = 0
    var stopMillis: Long = 0
    var coordinate: Coordinate? = null
    var pace: Float = 0f
    var phase: PlayState = PlayState.PREPARING
    var trainingMode: TrainingMode? = null
    var totalPower: Long = 0
    var totalCadence: Long = 0
    var totalDistance: Float = 0f
    var speedSum: Float = 0f
    var heartRateSum: Long = 0
    var heartRateCount: Long = 0

    /**
     * With replay = 1, a late subscriber of eventFlow still gets the latest event, including the
     * empty one that reset emits.
     */
    val eventChannel: MutableSharedFlow<TrainingData2> = MutableSharedFlow(replay = 1)
    val eventFlow: SharedFlow<TrainingData2> = eventChannel.asSharedFlow()
    val statusFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val status: StateFlow<Any?> = statusFlow.asStateFlow()

    init {
        // SupervisorJob keeps a failure in one of the two collectors from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch { trainingDataCollectCoroutine() }
        scope.launch(block = StateCollectCoroutine(this))
    }

    /**
     * phase, pace, tracker, coordinate, trainingMode and the sensor itself survive a reset. Only
     * the counters, the accumulator's sample and total, and the sensor's velocity are cleared.
     */
    suspend fun reset() {
        lastTimeMillis = 0
        pauseTime = 0
        counter = 0
        idleMillis = 0
        durationMillis = 0
        averageSpeed = 0f
        maxSpeed = 0f
        startMillis = 0
        stopMillis = 0
        totalPower = 0
        totalCadence = 0
        totalDistance = 0f
        speedSum = 0f
        heartRateSum = 0
        heartRateCount = 0
        trainingAccumulator.lastSample = null
        trainingAccumulator.accumulated = 0f
        // If no sensor is attached, this step is skipped.
        sensor?.velocity = 0.0

        stateController.lastProgress = -99f
        // The same -99f also goes through StateAlphaUpdateJob on the controller's own scope. That
        // job runs asynchronously, so it may finish after reset returns.
        stateController.scope.launch { StateAlphaUpdateJob(stateController, -99f).run() }
        
        val newEvent = TrainingData2()
        // emit can suspend until slow subscribers take the previous event, which is one reason
        // reset is a suspend function.
        eventChannel.emit(newEvent)
    }
}
