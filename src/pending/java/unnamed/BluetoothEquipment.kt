/*
 * Drives one Bluetooth fitness device through the shared BleEventListener. connect() starts a
 * ConnectionThread for the single address and a one-second poller, while the listener object built
 * in init stores speed and cadence and turns connection and pause events into Equipment2
 * callbacks. Each poll tick, pushUpdate reads the stored speed, adds to the running distance,
 * flags stale power and reports to onTreadmillUpdate or onEquipmentUpdate depending on mType.
 * reconnectRequested links disconnect() to the Disconnect callback: while it is true, every
 * Disconnect event calls connect() again.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.jalrilia.equipment.Equipment2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Equipment interface for bluetooth connected device
 */
class BluetoothEquipment(
    context: Context,
    private val deviceAddress: String
) : Equipment2() {
    /**
     * One thread runs the polling task; onRemove shuts it down, after which the scheduling in
     * connect() throws RejectedExecutionException.
     */
    private val scheduler: ScheduledExecutorService
    /**
     * Handle to the running poll; connect() cancels it before scheduling a new one, so repeated
     * connects leave only one poller.
     */
    private var pollTask: ScheduledFuture<*>? = null
    /**
     * Whole monotonic second of the last tick that showed activity; -1 until then, so the first
     * idle tick is already stale.
     */
    private var lastActiveSecond = -1L
    private val bluetoothManager: BleEventListener
    /**
     * True from connect() until disconnect(); while set, a Disconnect event triggers connect()
     * again.
     */
    private var reconnectRequested = false
    /**
     * Written by the listener's onUpdate and read by pushUpdate, which divides it by 3.6 and so
     * treats it as km/h.
     */
    private var speed = 0f
    /**
     * Last cadence from onUpdate; receive() compares it with the rounded slope level.
     */
    private var cadence = 0
    /**
     * Meters accumulated by pushUpdate; readyToStart() sets it back to zero.
     */
    private var distance = 0f

    init {
        // Shared instance; assigning listener below routes its events to this equipment's
        // handlers.
        bluetoothManager = BleEventListener.getInstance(context, true)
        val bluetoothEventListener = createEventListener()

        with(bluetoothManager) {
            listener = bluetoothEventListener
        }

        scheduler = Executors.newScheduledThreadPool(1)
    }

    override fun connect() {
        // Set first so that a Disconnect arriving during the new attempt leads back here.
        reconnectRequested = true
        val addressList = mutableListOf<String>()
        addressList.add(deviceAddress)
        bluetoothManager.run {
            val serviceConnection = connection
            // Both attempt and retry counters start from zero for each call.
            serviceConnection.attemptCount = 0
            retryCount = 0
            val list = addressList
            val adapter = serviceConnection.adapter
            val handler = serviceConnection.handler
            if (DebugFlags.enabled) list.toString()
            // Drops pending messages with what 4 on the connection handler before the new attempt.
            handler.removeMessages(4)
            if (serviceConnection.isScanning) serviceConnection.stopScan()
            // With no adapter the state becomes 19 and message 1 is posted instead of starting a
            // thread.
            if (adapter == null || list.size == 0) {
                serviceConnection.state = 19
                handler.sendEmptyMessage(1)
            } else {
                // Fresh pending and connected lists and expectedCount of 1 (one address) are set
                // before the thread is stored in connectThread and started.
                serviceConnection.state = 16
                serviceConnection.pendingDevices = mutableListOf()
                serviceConnection.reset()
                serviceConnection.connectedDevices = mutableListOf()
                serviceConnection.expectedCount = list.size
                val thread = ConnectionThread()
                thread.connection = serviceConnection
                thread.adapter = adapter
                thread.handler = handler
                thread.addresses = list
                serviceConnection.connectThread = thread
                thread.start()
            }
        }
        // cancel(false) lets a tick in progress finish; the new poll runs at once and then every
        // second.
        pollTask?.cancel(false)
        val updateTask = Runnable { pushUpdate(this) }
        pollTask = scheduler.scheduleAtFixedRate(updateTask, 0, 1, TimeUnit.SECONDS)
    }

    override fun disconnect() {
        super.disconnect()
        // Cleared before the manager disconnects so the resulting Disconnect event does not
        // reconnect.
        reconnectRequested = false
        bluetoothManager.disconnect()
        if (pollTask != null) {
            // cancel(true) interrupts a tick in progress, unlike the cancel in connect().
            pollTask!!.cancel(true)
            pollTask = null
        }
    }

    override fun onRemove() {
        // Ends the session before the scheduler is shut down for good.
        bluetoothManager.stopSession()
        scheduler.shutdownNow()
        super.onRemove()
    }

    override fun resume() {
    }

    override fun onTrainingStopped() {
        super.onTrainingStopped()
        bluetoothManager.stopSession()
    }

    override fun readyToStart() {
        // Restarts distance accumulation for the new session.
        distance = 0f
        // The three commands below are written in this order, and only when connectionMode is 1.
        bluetoothManager.run {
            val serviceConnection = connection
            val mode = connectionMode
            if (mode == 0) {
                ServiceConnection.hexToBytes(BleEventListener.toHex(8, 2) + "10" + BleEventListener.toHex(1, 2))
            }
            if (mode == 1) serviceConnection.write(ServiceConnection.hexToBytes(BleEventListener.toHex(8, 2) + "10" + BleEventListener.toHex(1, 2)), false)
            if (mode == 0) {
                ServiceConnection.hexToBytes(BleEventListener.toHex(4, 2) + BleEventListener.toHex(0, 2) + "000000")
            }
            if (mode == 1) serviceConnection.write(ServiceConnection.hexToBytes(BleEventListener.toHex(4, 2) + BleEventListener.toHex(0, 2) + "000000"), false)
            if (mode == 0) {
                ServiceConnection.hexToBytes("0202")
            }
            if (mode == 1) serviceConnection.write(ServiceConnection.hexToBytes("0202"), false)
        }
    }

    override fun startTraining() {
    }

    override fun stop() {
        bluetoothManager.stopSession()
    }

    override fun receive(type: Equipment2.FeatureType, value: Float) {
        super.receive(type, value)
        when (type) {
            Equipment2.FeatureType.FEATURE_SLOPE -> {
                // Compares cadence with the rounded stored mTargetSlope, not with value: with
                // level 5, cadence 3 writes "F104", cadence 7 writes "F105", and cadence 5 or 0
                // writes nothing.
                val slope = mTargetSlope
                val currentCadence = cadence
                val cadenceTooHigh = MathUtils3.roundToLevel(slope)
                bluetoothManager.run {
                    val serviceConnection = connection
                    val mode = connectionMode
                    if (currentCadence < cadenceTooHigh) {
                        if (mode == 0) {
                            ServiceConnection.hexToBytes("F104")
                        }
                        if (mode == 1) serviceConnection.write(ServiceConnection.hexToBytes("F104"), false)
                    } else if (currentCadence > MathUtils3.roundToLevel(slope) && currentCadence > 0) {
                        if (mode == 0) {
                            ServiceConnection.hexToBytes("F105")
                        }
                        if (mode == 1) serviceConnection.write(ServiceConnection.hexToBytes("F105"), false)
                    }
                }
            }
            else -> {}
        }
    }

    private fun createEventListener() = object : BleEventListener.BluetoothEventListener {
        // Set by a pause event so that only the first resume event after it reports
        // onEquipmentResumed.
        private var wasPaused = false

        override fun onDataReceived(data: ArrayList<*>, status: Int) {
            // Only treadmills with status 3 react: an element equal to 6 pauses, one equal to 4
            // resumes.
            for (i in 0 until data.size) {
                val dataType = data[i]
                if (status == 3 && readType(this@BluetoothEquipment) === Equipment2.EquipmentType2.TYPE_TREADMILL && dataType == 6) {
                    notifyPaused(this@BluetoothEquipment)
                    wasPaused = true
                } else if (status == 3 && readType(this@BluetoothEquipment) === Equipment2.EquipmentType2.TYPE_TREADMILL && dataType == 4) {
                    if (wasPaused) {
                        notifyResumed(this@BluetoothEquipment)
                        wasPaused = false
                    }
                }
            }
        }

        override fun onDeviceFound(device: BluetoothDevice) {
        }

        override fun onError(error: BluetoothError) {
            // Any error ends the session; no reconnect is started here.
            bluetoothManager.stopSession()
        }

        override fun onUpdate(update: EquipmentUpdate) {
            val g: Float = update.speed
            // Stored only; the next pushUpdate tick reports it.
            speed = g
            cadence = update.cadence
        }

        override fun onConnectionStateChanged(state: BleEventListener.ConnectionState) {
            if (state == BleEventListener.ConnectionState.Connected) {
                notifyConnected(this@BluetoothEquipment)
            } else if (state == BleEventListener.ConnectionState.Disconnect) {
                notifyDisconnected(this@BluetoothEquipment)
                // Reconnects only while reconnectRequested is set, so not after disconnect().
                if (reconnectRequested) connect()
            } else if (state == BleEventListener.ConnectionState.ConnectTimeout) {
                // A timeout sets the flag, so a later Disconnect event restarts connect().
                reconnectRequested = true
                notifyConnectFailed(this@BluetoothEquipment)
            }
        }

        override fun onDeviceInfo(string: String, string2: String) {
        }
    }

    companion object {
        private fun pushUpdate(equipment: BluetoothEquipment) {
            // Whole seconds from the monotonic clock, used only for comparison with
            // lastActiveSecond.
            val currentSecond = System.nanoTime() / 1000000000
            var watt = 0
            // Cleared each tick and set again below when the tick shows no activity.
            equipment.isStaleBikePower = false
            // Looks up the coefficient for the current slope; a missing map or entry leaves watt
            // at 0.
            if (equipment.mSlopeCoefficient != null) {
                val currentSlope = equipment.mCurrentSlopeCoefficient
                val coefficient = equipment.mSlopeCoefficient!![currentSlope]
                if (coefficient != null) {
                    watt =
                        (coefficient.quadraticCoefficient * Math.pow(0.0, 2.0) + coefficient.linearCoefficient * 0f).toInt()
                }
            }

            // Bikes count as active when watt is positive, other types when speed is positive; an
            // inactive tick marks power stale once currentSecond has reached lastActiveSecond,
            // which holds from the start because of the -1 initial value.
            if (equipment.mType === Equipment2.EquipmentType2.TYPE_BIKE) {
                if (watt > 0) {
                    equipment.lastActiveSecond = currentSecond
                } else if (currentSecond >= equipment.lastActiveSecond) {
                    equipment.isStaleBikePower = true
                }
            } else if (equipment.speed > 0) {
                equipment.lastActiveSecond = currentSecond
            } else if (currentSecond >= equipment.lastActiveSecond) {
                equipment.isStaleBikePower = true
            }

            val speed = equipment.speed
            if (speed > 0) {
                // Ticks are one second apart, so adding meters per second adds meters: 18 km/h
                // adds 5 m per tick.
                val speedInMeterPerSecond = speed / 3.6f
                equipment.distance += speedInMeterPerSecond
            }

            val distance = equipment.distance
            // Treadmills get onTreadmillUpdate without power, others get onEquipmentUpdate with
            // watt narrowed to Short; the remaining arguments are fixed at -1 or 0.
            if (equipment.mType === Equipment2.EquipmentType2.TYPE_TREADMILL) {
                equipment.onTreadmillUpdate(-1, distance, (-1).toFloat(), -1, speed, -1)
            } else {
                equipment.onEquipmentUpdate(
                    -1,
                    distance,
                    (-1).toFloat(),
                    -1,
                    0,
                    speed,
                    watt.toShort()
                )
            }
        }

        private fun notifyConnectFailed(equipment: BluetoothEquipment) {
            equipment.onEquipmentConnectFailed()
        }

        private fun notifyConnected(equipment: BluetoothEquipment) {
            equipment.onEquipmentConnected()
        }

        private fun notifyDisconnected(equipment: BluetoothEquipment) {
            equipment.onEquipmentDisconnected()
        }

        /**
         * Reports the pause and clears mIsStarted; notifyResumed reverses both.
         */
        private fun notifyPaused(equipment: BluetoothEquipment) {
            equipment.onEquipmentPaused()
            equipment.mIsStarted = false
        }

        private fun notifyResumed(equipment: BluetoothEquipment) {
            equipment.onEquipmentResumed()
            equipment.mIsStarted = true
        }

        private fun readType(equipment: BluetoothEquipment): Equipment2.EquipmentType2 {
            return equipment.mType
        }
    }
}
