/*
 * Adapts a Domyos device to the Equipment2 base class, using the DCEquipmentManager singleton to
 * scan for and connect to it. connect() starts a repeating check that, while no equipment is held,
 * registers equipmentCallback and posts a retry task to the main thread. The callback connects
 * when a discovered address matches, then stores the DCEquipment and configures it. On disconnect
 * it clears that state and reconnects while shouldReconnect is set. Readings kept in fields feed
 * updateEquipmentState, which derives bike power and distance and reports them, and session
 * counters are reset through setSessionValues, with onStatsChanged called after each change.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.DCEquipmentManager
import com.jalrilia.equipment.Equipment2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Equipment backed by a Domyos device, found by its Bluetooth address
 */
open class DomyosEquipment(context: Context, @JvmField val deviceAddress: String) : Equipment2() {

    /**
     * DEFAULT_VALUE is the reset value for the integer counters and, once converted, for elapsed
     * time and energy.
     */
    companion object {
        // Constants
        const val DEFAULT_VALUE = 0
    }

    // Variables
    @JvmField var retryFuture: ScheduledFuture<*>? = null
    /**
     * Set only by the connect callback and cleared by the disconnect callback; connect's repeating
     * task cancels itself once this is true.
     */
    @JvmField var connected = false
    @JvmField var currentLevel = DEFAULT_VALUE
    @JvmField var speed = 0f
    @JvmField var cadence = DEFAULT_VALUE
    @JvmField var power = DEFAULT_VALUE
    @JvmField var heartRate = DEFAULT_VALUE
    @JvmField var currentPower = DEFAULT_VALUE
    @JvmField var distance = 0f
    @JvmField var equipment: DCEquipment? = null
    @JvmField var elapsedTime = 0L
    @JvmField var energy = 0f
    @JvmField var lapCount = DEFAULT_VALUE
    @JvmField var sessionValueA = DEFAULT_VALUE
    @JvmField var sessionValueB = DEFAULT_VALUE
    @JvmField var state = 0
    @JvmField var mode = 1
    @JvmField var totalSpeed = 0f
    @JvmField var lastCadence = -1f
    /**
     * Whole seconds from System.nanoTime at the last nonzero bike power or, for other types, the
     * last nonzero speed.
     */
    @JvmField var lastPowerTime = -1L
    /**
     * shouldReconnect is set by connect and cleared by disconnect; the disconnect callback
     * reconnects only when it is set and connecting is false.
     */
    @JvmField var connecting = false
    @JvmField var shouldReconnect = false
    @JvmField val connectExecutor = Executors.newScheduledThreadPool(1)
    @JvmField val callbackExecutor = Executors.newScheduledThreadPool(1)
    @JvmField var connectFuture: ScheduledFuture<*>? = null

    init {
        // The manager is initialized here, before any connect run checks its initializationState.
        DCEquipmentManager.getInstance().initialize(context)
    }

    /**
     * Called whenever the stats are updated or reset; empty by default
     */
    open fun onStatsChanged() {

    }

    /**
     * Called with a new target slope; empty by default
     */
    open fun onSlopeChanged(slope: Float) {

    }

    /**
     * Hook for subclasses; empty by default
     */
    open fun onIdle() {

    }

    override fun startTraining() {

    }

    override fun resume() {

    }

    override fun stop() {

    }

    /**
     * Only slope features are handled, and not while resistance changes are disabled; the hook
     * fires only when the new target differs from mLastTargetSlope.
     */
    override fun receive(featureType: Equipment2.FeatureType, targetSlope: Float) {
        super.receive(featureType, targetSlope)
        if (featureType === Equipment2.FeatureType.FEATURE_SLOPE) {
            if (!changeResistanceIsDisable()) {
                mTargetSlope = targetSlope

                if (mTargetSlope != mLastTargetSlope) {
                    onSlopeChanged(targetSlope)
                }
            }
        }
    }

    /**
     * Connects to the desired bluetooth device
     */
    override fun connect() {
        shouldReconnect = true
        connecting = true

        // Cancelling the previous future first leaves a single repeating task however often
        // connect is called.
        connectFuture?.cancel(true)
        connectFuture = null

        // The first run is after 1 s, then 10 s after each run ends. A run while the manager is
        // not yet initialized does nothing and waits for the next one.
        connectFuture = connectExecutor.scheduleWithFixedDelay({
            if (!connected && equipment == null) {
                connecting = false

                if (equipment == null && DCEquipmentManager.getInstance().initializationState) {
                    DCEquipmentManager.getInstance().setCallBack(equipmentCallback)
                    DCEquipmentManager.getInstance().stopScanEquipments()
                    Handler(Looper.getMainLooper())
                            .postDelayed(RetryConnectTask(), 500)
                }
            } else {
                // Being connected or already holding equipment ends the repeating task.
                connectFuture!!.cancel(true)
            }
        }, 1, 10, TimeUnit.SECONDS)
    }

    /**
     * Internal callback reference
     */
    @JvmField val equipmentCallback = object : DCEquipmentManager.DCEquipmentManagerCallback {
        override fun equipmentManagerDidUnBound() {

        }

        override fun equipmentManagerDidInitialized() {

        }

        override fun equipmentManagerDidLostEquipment(dcEquipment: DCEquipment) {

        }

        // equipment is cleared before calling connect so that its repeating check sees no device
        // and tries again.
        override fun equipmentManagerDidDisconnectEquipment(dcEquipment: DCEquipment) {
            retryFuture?.cancel(true)
            retryFuture = null
            handleDisconnected()
            equipment = null
            connected = false
            markNotStarted()

            if (shouldReconnect && !connecting) {
                connect()
            }
        }

        // equipment must be assigned before configureEquipment, which returns early when it is
        // null.
        override fun equipmentManagerDidConnectEquipment(dcEquipment: DCEquipment) {
            connected = true
            connecting = false
            handleConnected()
            equipment = dcEquipment
            onEquipmentConnected()
            configureEquipment()
        }

        // Any device whose address differs from deviceAddress, or is null, is ignored; the scan is
        // stopped before connecting.
        override fun equipmentManagerDidDiscoverEquipment(dcEquipment: DCEquipment) {
            val address = deviceAddress
            if (dcEquipment.address != null && dcEquipment.address == address) {
                DCEquipmentManager.getInstance().stopScanEquipments()
                DCEquipmentManager.getInstance().connectEquipment(address)
            }
        }
    }

    private fun handleConnected() {
        super.onEquipmentConnected()
    }

    private fun handleDisconnected() {
        super.onEquipmentDisconnected()
    }

    private fun markNotStarted() {
        mIsStarted = false
    }

    /**
     * This sends mode 2, then requests the equipment ID; the callback objects handle the results,
     * and nothing is sent without equipment.
     */
    fun configureEquipment() {
        val equipmentRef = equipment ?: return
        equipmentRef.setMode(2, EquipmentCompletionCallback3(this), ModeErrorCallback(this))
        equipmentRef.getEquipmentID(EquipmentIdCallback(this, equipmentRef), LogErrorCallback())
    }

    /**
     * resetSession runs before the executors shut down, so a device that is still held also
     * receives the session reset.
     */
    override fun onRemove() {
        retryFuture?.cancel(true)
        retryFuture = null
        resetSession()
        connectExecutor.shutdownNow()
        callbackExecutor.shutdownNow()
        super.onRemove()
    }

    /**
     * Happens every time the ride is stopped
     */
    override fun onTrainingStopped() {
        super.onTrainingStopped()
        // Unlike resetSession, a stop leaves the slope alone and sets state to 0.
        setSessionValues(
                0L,
                0f,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE
        )
        totalSpeed = 0f
        state = 0
        onStatsChanged()
    }

    override fun readyToStart() {
        distance = 0f
    }

    /**
     * Disconnects the equipment
     */
    override fun disconnect() {
        // This is cleared first so that a later disconnect callback does not call connect again;
        // the scan stop runs 1 s later on the main thread.
        shouldReconnect = false
        connectFuture?.cancel(true)
        connectFuture = null
        Handler(Looper.getMainLooper()).postDelayed(ScanStopTask(this), 1000)
        super.disconnect()
    }

    /**
     * Resets the slope and the session counters
     */
    open fun resetSession() {
        // A reset moves the target slope to -8.5 through the hook and sets state to 1, then sends
        // session value 3 to the device if one is held.
        onSlopeChanged(-8.5f)
        elapsedTime = 0L
        energy = 0f
        lapCount = DEFAULT_VALUE
        sessionValueA = DEFAULT_VALUE
        sessionValueB = DEFAULT_VALUE
        state = 1
        lastCadence = 0f
        setSessionValues(
                0L,
                0f,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE
        )
        onStatsChanged()
        equipment?.setSessionData(3, EquipmentCompletionCallback2(), LogErrorCallback())
    }

    /**
     * Recomputes the bike power and the distance from the latest readings and reports them
     */
    fun updateEquipmentState() {
        var slope = 0.0

        // This is whole seconds from a monotonic clock, so only differences between calls are
        // meaningful.
        val currentTimeUnix = System.nanoTime() / 1000000000

        isStaleBikePower = false

        if (mType == com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_BIKE) {
            // The coefficient is looked up at mCurrentSlopeCoefficient after the lookup for
            // mTargetSlope; a missing entry or map leaves slope at 0, so currentPower becomes 0.
            getCurrentSlopeCoefficient(mTargetSlope)
            val currentSlopeValue = mSlopeCoefficient?.get(mCurrentSlopeCoefficient)

            if (currentSlopeValue != null) {
                // Power is the level curve a x² + b x without its constant c, e.g. a = 0.25, b = 0.5:
                // 0.5 * 10 + 0.25 * 10² = 30; toInt then truncates (0.01f * 100² gives 99.99...).
                slope = currentSlopeValue.coefficientB * power + currentSlopeValue.coefficientA * power.toDouble().pow(2)
            }

            currentPower = slope.toInt()

            // A positive power stamps lastPowerTime; zero or negative power marks the bike power
            // as stale.
            if (currentPower > 0) {
                lastPowerTime = currentTimeUnix
            } else {
                if (currentTimeUnix >= lastPowerTime) {
                    isStaleBikePower = true
                }
            }
        } else {
            // Types other than bike use speed instead of power to decide staleness.
            if (speed > 0) {
                lastPowerTime = currentTimeUnix
            } else {
                if (currentTimeUnix >= lastPowerTime) {
                    isStaleBikePower = true
                }
            }
        }

        if (speed > 0) {
            // Each call adds speed divided by 3.6, as from km/h to m/s: a speed of 36 adds 10.
            distance = speed / 3.6f + distance
        }

        onStatsChanged()

        setIsConnected()
        // For bikes the last argument is currentPower as a Short; for other types it is -1.
        super.onEquipmentUpdate(
                -1,
                distance,
                -1f,
                cadence,
                power,
                speed,
                if (mType == com.jalrilia.equipment.Equipment2.EquipmentType2.TYPE_BIKE) currentPower.toShort() else -1
        )
    }

    fun setSessionValues(
            newElapsedTime: Long,
            newEnergy: Float,
            newLapCount: Int,
            newSessionValueA: Int,
            newSessionValueB: Int
    ) {
        // Any value of -1 or lower becomes the default: -1 becomes 0, while 0 and -0.5f are kept.
        elapsedTime = if (newElapsedTime > -1) newElapsedTime else DEFAULT_VALUE.toLong()
        energy = if (newEnergy > -1) newEnergy else DEFAULT_VALUE.toFloat()
        lapCount = if (newLapCount > -1) newLapCount else DEFAULT_VALUE
        sessionValueA = if (newSessionValueA > -1) newSessionValueA else DEFAULT_VALUE
        sessionValueB = if (newSessionValueB > -1) newSessionValueB else DEFAULT_VALUE
    }

    open fun setLevelRange(levelValues: FloatArray?) {
        // At least two entries are needed, with the minimum first and the maximum second; null or
        // shorter arrays leave the range unchanged.
        if (levelValues != null && levelValues.size >= 2) {
            mMinLevel = levelValues[0]
            mMaxLevel = levelValues[1]
        }
    }
}
