/*
 * Connects a piece of training equipment through an FtmsClient and turns what that client reports
 * into updates for the Equipment2 base class. connect builds a fresh client that calls back into
 * this object, so onConnected, onDisconnected, onStopped and onFtmsStatusChange drive the
 * base-class events. After onConnected, a one-thread scheduler runs pollData every second, and
 * pollData sends the cached cadence, speed, power and level fields on as a treadmill or an
 * equipment update. refreshFromFtms fills those fields from the client, and slope changes reach
 * updateTargetLevel through receive. The connected, connectPending, autoReconnect and paused flags
 * decide whether a disconnect starts a reconnect and whether status changes are acted on.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.os.Handler
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Implements FtmsListener, so each FtmsClient made in connect reports back to this same object.
 */
open class FtmsEquipmentController(
    private val activity: Activity?,
    deviceAddress: String?,
) : Equipment2(), FtmsListener {
    private val logTag = "KINOPAFERSBLE"
    /**
     * -1 means no reading yet; after training starts, pollData counts any power of 0 or below as
     * stale.
     */
    private var power: Short = -1
    /**
     * A single thread, so poll runs never overlap; the isShutdown checks stop any new poll from
     * being scheduled after onRemove.
     */
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var ftms: FtmsClient? = null
    private val deviceAddress: String? = deviceAddress
    /**
     * Written only while paused, in onFtmsStatusChange.
     */
    private var lastState: FtmsClient.FtmsState? = null
    private var connected = false
    /**
     * True from connect until onConnected, doStopping, disconnect or clearPending; while it is
     * true, onDisconnected starts no reconnect.
     */
    private var connectPending = false
    /**
     * Set by connect and cleared by disconnect, so only an unrequested disconnect leads to a
     * reconnect.
     */
    private var autoReconnect = false
    /**
     * Makes the level probe in refreshFromFtms run once per controller.
     */
    private var maxLevelResolved = false

    private var trainingStarted = false
    private var paused = false
    private var pollTask: ScheduledFuture<*>? = null
    private var staleCount = 0
    private var distance = 0f
    /**
     * Each of these -1 values stays until refreshFromFtms first copies the client's readings.
     */
    private var cadence = -1
    private var strokeRate = -1
    private var speed = -1.0
    private var elapsedTime = -1
    private var incline = -1f
    private var level = -1f
    private var startElapsed = 0

    init {
        this.mIsStarted = false
        // Default maximum, used until refreshFromFtms probes the machine.
        this.mMaxLevel = 24f
    }

    override fun stopTraining() {
        super.onEquipmentPaused()
        this.mIsStarted = false
        if (this.pollTask != null) {
            // cancel(true) interrupts a poll that is running at that moment.
            this.pollTask!!.cancel(true)
            this.pollTask = null
        }
    }

    override fun resumeTraining() {
        super.onEquipmentResumed()
        this.mIsStarted = true
        // The null check keeps a second resume from starting a second poll task.
        if (!this.scheduler.isShutdown && this.pollTask == null) {
            // Runs at once, then one second after each run ends, so a slow poll pushes back the
            // next one.
            this.pollTask = this.scheduler.scheduleWithFixedDelay(
                { this.pollData() },
                0,
                1,
                TimeUnit.SECONDS
            )
        }
    }

    override fun onDisconnected() {
        super.onEquipmentDisconnected()
        this.connected = false
        this.paused = false
        this.mIsStarted = false
        if (this.pollTask != null) {
            this.pollTask!!.cancel(true)
            this.pollTask = null
        }
        // connect sets connectPending before it disconnects the previous client, so a disconnect
        // reported while it is still true clears the flag here instead of starting another
        // connect.
        if (this.autoReconnect && !this.connectPending) {
            if (this.mIsEnabled) this.connect()
        } else {
            this.connectPending = false
        }
    }

    override fun doStopping() {
        this.mIsStarted = false
        // paused set to true is what lets onFtmsStatusChange act on later state changes.
        this.paused = true
        connectPending = false
    }

    override fun doReady() {
        // Treadmills signal readiness here; other types do so as soon as onConnected runs.
        if (this.mType == EquipmentType2.TYPE_TREADMILL) super.onEquipmentReadyToCommunicate()
    }

    override fun connect() {
        super.connect()
        // A new client is created on every call; the previous one is disconnected.
        val previous = this.ftms
        val client = FtmsClient(this.activity, this)
        this.ftms = client
        // Both flags are set before the old client is disconnected, so onDisconnected sees a
        // connect in progress.
        this.autoReconnect = true
        this.connectPending = true
        previous?.disconnect()
        if (!this.connected) {
            this.paused = false
            // If the client is not ready or has no adapter, nothing connects and connectPending
            // stays true.
            if (client.isInitialized() && client.readyToConnect && client.bluetoothAdapter != null) {
                val address = this.deviceAddress
                if (address != null) {
                    client.deviceAddress = address
                    val gatt = client.bluetoothGatt
                    // A GATT already open to the same address is reconnected rather than opening a
                    // second one.
                    if (gatt != null && gatt.device.address == address) {
                        client.bluetoothGatt!!.connect()
                        return
                    }
                    val remoteDevice = client.bluetoothAdapter!!.getRemoteDevice(client.deviceAddress)
                    if (remoteDevice != null) {
                        // autoConnect false asks for a direct connection; readyToConnect false
                        // stops this client from starting another.
                        client.bluetoothGatt = remoteDevice.connectGatt(client.context, false, client.gattCallback)
                        client.readyToConnect = false
                    }
                }
            }
        }
    }

    override fun onFtmsStatusChange(state: FtmsClient.FtmsState?) {
        val logger = AppLogger.tree
        logger.tag(this.logTag)
        logger.info("uiFTMOnStatusChange: %s", state)
        // Acts only while paused, which doStopping sets and connect, disconnect and onDisconnected
        // clear.
        if (this.paused) {
            this.lastState = state
            if (state == FtmsClient.FtmsState.WAIT) {
                val ftms = this.ftms
                if (ftms != null && ftms.status == FtmsClient.FtmsState.WAIT) {
                    // In WAIT the client is started if it can be, else resumed, else an error is
                    // reported.
                    if (ftms.canStart()) ftms.start(true)
                    else if (ftms.canResume()) ftms.resume(true)
                    else {
                        ftms.reportError(FtmsClient.FtmsError.MACHINE_NO_RESPONSE)
                    }
                }
            }
            // On STOPPED it polls one last time, sends the command and resets the client, then
            // resumes polling 2000 ms later; Handler() binds to the calling thread's Looper, so
            // this must run on a thread that has one.
            if (this.lastState == FtmsClient.FtmsState.STOPPED) {
                this.pollData()
                this.ftms?.let {
                    it.sendCommand("550A0102")
                    it.reset()
                }
                Handler().postDelayed({ this.resumeTraining() }, 2000)
            }
        }
    }

    override fun disconnect() {
        super.disconnect()
        connectPending = false
        // Cleared before the client disconnects, so the resulting onDisconnected does not
        // reconnect.
        autoReconnect = false
        if (this.pollTask != null) {
            this.pollTask!!.cancel(true)
            this.pollTask = null
        }
        this.ftms?.disconnect()
        paused = false
    }

    override fun onRemove() {
        super.onRemove()
        // After this, scheduling through the executor would be rejected, which the isShutdown
        // checks avoid.
        scheduler.shutdown()
    }

    override fun onConnected() {
        this.connected = true
        this.connectPending = false
        super.onEquipmentConnected()
        if (this.mType != EquipmentType2.TYPE_TREADMILL) {
            super.onEquipmentReadyToCommunicate()
        }
        // Polling starts only when a client exists and no poll task is running.
        if (this.ftms != null && !this.scheduler.isShutdown && this.pollTask == null) {
            this.pollTask = this.scheduler.scheduleWithFixedDelay(
                { this.pollData() },
                0,
                1,
                TimeUnit.SECONDS
            )
        }
    }

    override fun onStopped() {
        super.onEquipmentStopped()
        this.mIsStarted = false
        if (this.pollTask != null) {
            this.pollTask!!.cancel(true)
            this.pollTask = null
        }
    }

    override fun clearPending() {
        this.connectPending = false
    }

    override fun onCharacteristic(device: BluetoothDevice?, result: ByteArray?) {
    }

    fun pollData() {
        // Cleared on every poll and set again below only when the readings are still stale.
        this.isStaleBikePower = false

        // A treadmill that has not started sends nothing and leaves staleCount unchanged.
        if (this.mType == EquipmentType2.TYPE_TREADMILL && !this.mIsStarted) return

        val logger = AppLogger.tree
        logger.tag(this.logTag)
        logger.log("onData: %s", this.ftms?.currentState())

        // Flag the power as stale after two polls without a usable value
        if ((this.trainingStarted && this.power <= 0 && this.mType != EquipmentType2.TYPE_TREADMILL) ||
            (this.speed <= 0.0 && this.mType == EquipmentType2.TYPE_TREADMILL)
        ) this.staleCount++
        else if (this.staleCount > 0) this.staleCount = 0
        // Example: two bad polls take the count to 1 and then 2, which sets the flag and puts the
        // count back at 1, so every bad poll after that sets it again; one good poll resets the
        // count to 0.
        if (this.staleCount > 1) {
            this.staleCount = 1
            this.isStaleBikePower = true
        }

        if (this.mType == EquipmentType2.TYPE_TREADMILL) {
            // Speed in km/h over one second, in metres
            this.distance += (this.speed / 3.6).toFloat()
            val ftms = this.ftms
            // Speed goes to zero after this poll's distance is added, so the next poll adds
            // nothing unless refreshFromFtms sets a new speed.
            if (ftms != null && ftms.currentState() != FtmsClient.FtmsState.RUNNING) {
                this.speed = 0.0
            }
            super.onTreadmillUpdate(-1, this.distance, this.incline, this.strokeRate,
                this.speed.toFloat(), -1)
        } else {
            // elapsedTime holds milliseconds, from refreshFromFtms.
            super.onEquipmentUpdate(
                -1, this.elapsedTime.toFloat(), this.level, this.strokeRate,
                this.cadence, this.speed.toFloat(), this.power)
        }
    }

    override fun readyToStart() {
    }

    override fun receive(c: FeatureType, newValue: Float) {
        super.receive(c, newValue)
        when (c) {
            FeatureType.FEATURE_SLOPE -> updateTargetLevel()
            else -> {}
        }
    }

    override fun resume() {
    }

    open fun updateTargetLevel() {
        if (this.ftms == null) return

        // Map slope to a natural level curve: level 8 at flat, scaled up with slope
        var target = if (this.mTargetSlope == 0f) 8f
        else 8f + (this.mTargetSlope * 1.5).toFloat()

        target = target.roundToInt().toFloat()

        // Clamp to hardware range; a machine whose probe found no level has a maximum below the
        // minimum, and its target is then that maximum, which it does not support.
        target = target.coerceAtLeast(this.mMinLevel).coerceAtMost(this.mMaxLevel)
        this.mTargetLevel = target

        // A missing reported level counts as 1.
        val intendedLevel = this.ftms?.resistanceLevel ?: 1
        // Skips sending only when the target was already sent and the reported level is within
        // mMaxLevel; a reported level above it forces a resend.
        if (target == this.lastSentLevel && intendedLevel <= this.mMaxLevel) return

        // With no activity nothing is sent and lastSentLevel stays as it was; a target the client
        // does not support is still recorded as sent.
        this.activity?.runOnUiThread {
            this.ftms?.let { f ->
                val targetInt = target.toInt()
                if (f.isLevelSupported(targetInt)) {
                    f.setLevel(targetInt)
                }
            }
            this.lastSentLevel = target
        }
    }

    override fun startTraining() {
        // Marks the baseline that elapsedTime must pass before refreshFromFtms reports that
        // training has started.
        this.startElapsed = this.elapsedTime
        this.distance = 0f
    }

    override fun stop() {
        val ftms = this.ftms
        // Only treadmills are put into STOPPED.
        if (ftms != null && this.mType == EquipmentType2.TYPE_TREADMILL) {
            ftms.setState(FtmsClient.FtmsState.STOPPED)
        }
    }

    override fun refreshFromFtms() {
        val ftms = this.ftms
        if (ftms != null) {
            if (!this.maxLevelResolved) {
                // Probe the highest level the machine accepts
                this.mMaxLevel = 1f
                // Example: if levels 1 to 20 are supported, the loop stops at 21 and the line
                // after it leaves 20; if level 1 is not supported, the result is 0.
                while (this.ftms?.isLevelSupported(this.mMaxLevel.toInt()) == true) {
                    this.mMaxLevel += 1f
                }
                this.mMaxLevel -= 1f
                this.maxLevelResolved = true
                if (this.mType == EquipmentType2.TYPE_TREADMILL) {
                    this.mMinLevel = 0f
                    this.mMaxLevel = 15f
                }
            }
            // Cadence, stroke rate (on rowing machines only), speed and resistance level must be
            // non-null here, or this throws.
            this.cadence = ftms.cadence!!.toInt()

            if (this.mType == EquipmentType2.TYPE_ROWING_MACHINE) strokeRate =
                ftms.strokeRate!!.toInt()

            this.speed = ftms.speed!!.toDouble()
            // Seconds to milliseconds, for example 12.5 s becomes 12500.
            this.elapsedTime = (1000.0 * ftms.elapsedSeconds).toInt()
            this.power = ftms.power.toShort()
            this.incline = ftms.incline.toFloat()

            // A reported level above the maximum is not stored, so level keeps its last value and
            // bikes send their target again.
            if (ftms.resistanceLevel!!.toFloat() <= this.mMaxLevel)
                this.level = ftms.resistanceLevel!!.toFloat()
            else {
                if (this.mType == EquipmentType2.TYPE_BIKE) this.updateTargetLevel()
            }

            // Nothing in this class sets trainingStarted back to false, so onStartTraining is
            // called at most once per controller.
            if (!this.trainingStarted && this.elapsedTime > this.startElapsed) {
                this.trainingStarted = true
                super.onStartTraining()
            }
        }
    }
}
