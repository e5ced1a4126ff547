/*
 * Talks to one fitness machine over the Bluetooth LE Fitness Machine Service. Every GATT callback
 * body is posted to the main looper, so the readings, the state and the request queue change on
 * that one thread. Once services are found, setUp subscribes to the data, status and control point
 * characteristics, reads the resistance range and asks for control. All of these go through a
 * queue that sends one GATT request and sends the next only when its callback arrives. received
 * decodes machine data into the reading fields, turns status codes into FtmsState changes through
 * changeState, and reports a granted control once through doReady.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cynovia.domyos.DCEquipment
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.features.DCFTMSSportFeatureHandler
import com.cynovia.domyos.ftms.features.configs.DCFTMSBikeConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSCrossTrainerConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSRowerConfig
import com.cynovia.domyos.ftms.features.configs.DCFTMSTreadmillConfig
import java.util.ArrayDeque
import java.util.UUID

/**
 * Bluetooth LE client of one fitness machine over the Fitness Machine Service: it keeps the
 * machine's last readings and state, sends the control point requests and tells its FtmsListener.
 * Held by no file: written from what FtmsEquipmentController calls; the machine data is decoded
 * with the Domyos FTMS data layouts of the tree.
 */
class FtmsClient(val context: Activity?, private val listener: FtmsListener) {
    enum class FtmsState { WAIT, RUNNING, PAUSED, STOPPED }

    enum class FtmsError { MACHINE_NO_RESPONSE }

    /**
     * Null when there is no activity or no Bluetooth manager; isInitialized reports exactly this.
     */
    val bluetoothAdapter: BluetoothAdapter? =
        (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    /**
     * Set when a connection comes up. On disconnect it is cleared only if it is the same GATT, so
     * a late disconnect of an older connection leaves a newer one in place.
     */
    var bluetoothGatt: BluetoothGatt? = null
    var deviceAddress: String? = null
    /** False while a connection is being opened. */
    var readyToConnect = true
    var status = FtmsState.WAIT

    /** -1 until the machine reports one. */
    var cadence = -1.0
    /**
     * -1 until the machine reports one, and again after reset.
     */
    var strokeRate = -1.0
    /** km/h */
    var speed = 0.0
    var elapsedSeconds = 0.0
    var power = 0
    /** percent */
    var incline = 0.0
    var resistanceLevel = 0

    private val handler = Handler(Looper.getMainLooper())
    /** GATT takes one request at a time: each waits for the answer to the one before. */
    private val requests = ArrayDeque<() -> Boolean>()
    /**
     * True while a sent request waits for its callback; enqueue sends at once only when this is
     * false.
     */
    private var requestPending = false
    private var controlPoint: BluetoothGattCharacteristic? = null
    /**
     * Decoder for the sport that setUp picks. It is null when the service has none of the four
     * sport characteristics, and then machine data is not decoded.
     */
    private var dataParser: DCFTMSSportFeatureHandler? = null
    /**
     * Set by a successful answer to a control request. It lets doReady fire once per grant, and
     * reset or a disconnect clears it.
     */
    private var controlGranted = false
    /** The machine's resistance range, in tenths of a level; empty until it is read. */
    private var minResistance = 0
    /**
     * With 0 and -1 the range 0..-1 is empty, so isLevelSupported is false for every level until
     * the range has been read.
     */
    private var maxResistance = -1

    val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        // A connect starts service discovery. A disconnect closes the GATT and empties the queue
        // and the pending flag, so requests for the closed connection never run and the next
        // connection's first request goes out at once.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    bluetoothGatt = gatt
                    listener.clearPending()
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatt.close()
                    if (bluetoothGatt == gatt) bluetoothGatt = null
                    readyToConnect = true
                    requests.clear()
                    requestPending = false
                    controlGranted = false
                    listener.onDisconnected()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            handler.post { setUp(gatt) }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Copied on the callback thread so the posted block keeps this notification's bytes
            // even if the characteristic's value is replaced before the block runs.
            val value = characteristic.value?.copyOf()
            handler.post { received(gatt, characteristic.uuid, value) }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value?.copyOf()
            handler.post {
                // The range answer holds the minimum and then the maximum as little-endian signed
                // 16-bit values. Any read, failed or not, moves the queue on.
                if (status == BluetoothGatt.GATT_SUCCESS && value != null && value.size >= 4 &&
                    characteristic.uuid == DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID
                ) {
                    minResistance = sint16(value, 0)
                    maxResistance = sint16(value, 2)
                }
                nextRequest()
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Write answers only release the queue; their status is not checked.
            handler.post { nextRequest() }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            handler.post { nextRequest() }
        }
    }

    fun isInitialized(): Boolean = bluetoothAdapter != null

    fun currentState(): FtmsState = status

    /** A machine with a control point is started from the app unless it runs or is paused. */
    fun canStart(): Boolean =
        controlPoint != null && status != FtmsState.RUNNING && status != FtmsState.PAUSED

    fun canResume(): Boolean = controlPoint != null && status == FtmsState.PAUSED

    /** requestControl asks for control first, which a machine drops when it is reset. */
    fun start(requestControl: Boolean) {
        // Both requests are queued, so the control request reaches the machine before the start.
        if (requestControl) write(byteArrayOf(OP_REQUEST_CONTROL))
        write(byteArrayOf(OP_START_RESUME))
    }

    fun resume(requestControl: Boolean) = start(requestControl)

    fun reportError(error: FtmsError) {
        AppLogger.tag(TAG)
        AppLogger.error("FTMS machine %s: %s".format(deviceAddress, error))
    }

    /** Writes a request given in hexadecimal digits to the control point. */
    fun sendCommand(command: String) {
        // Each pair of digits becomes one byte, so "0700" gives 0x07, 0x00. An odd trailing digit
        // is dropped because the length is halved, and a pair that is not hexadecimal throws
        // NumberFormatException.
        write(ByteArray(command.length / 2) { command.substring(2 * it, 2 * it + 2).toInt(16).toByte() })
    }

    /** Resets the machine, which drops the app's control; the readings start again from 0. */
    fun reset() {
        write(byteArrayOf(OP_RESET))
        // Control must be granted again, and that grant calls doReady again.
        controlGranted = false
        cadence = -1.0
        strokeRate = -1.0
        speed = 0.0
        elapsedSeconds = 0.0
        power = 0
    }

    fun disconnect() {
        // The GATT is closed and the client's state is cleared only when the disconnected callback
        // arrives.
        bluetoothGatt?.disconnect()
    }

    /**
     * Levels are compared in tenths: level 5 is supported when 50 lies in the range read from the
     * machine.
     */
    fun isLevelSupported(level: Int): Boolean = level * 10 in minResistance..maxResistance

    /** The target resistance level goes in tenths of a level. */
    fun setLevel(level: Int) {
        // Level 5 sends 50. Level 30 would give 300 and is capped to 255 so it fits the single
        // byte.
        write(byteArrayOf(OP_SET_RESISTANCE, (level * 10).coerceAtMost(0xFF).toByte()))
    }

    /** Only a stop is sent to the machine; the listener hears it at once. */
    fun setState(state: FtmsState) {
        // The local state changes first, so the listener hears the change before the stop request
        // is sent. WAIT, RUNNING and PAUSED send nothing to the machine.
        changeState(state)
        if (state == FtmsState.STOPPED) {
            write(byteArrayOf(OP_STOP_PAUSE, STOP))
            listener.onStopped()
        }
    }

    private fun changeState(state: FtmsState) {
        // A repeated state is ignored, so the listener's callbacks fire only on real changes.
        if (status == state) return
        val previous = status
        status = state
        listener.onFtmsStatusChange(state)
        // resumeTraining fires only when RUNNING follows PAUSED, not on a start from WAIT or
        // STOPPED.
        if (state == FtmsState.PAUSED) listener.stopTraining()
        if (state == FtmsState.RUNNING && previous == FtmsState.PAUSED) listener.resumeTraining()
    }

    /**
     * Subscribes to the machine's data, status and control point answers, reads its resistance
     * range and asks for control.
     */
    private fun setUp(gatt: BluetoothGatt) {
        val service = gatt.getService(DCEquipment.FTMS_SERVICE_UUID)
        // Without the service the client disconnects, and the disconnected callback then resets
        // its state.
        if (service == null) {
            AppLogger.tag(TAG)
            AppLogger.warn("no fitness machine service on $deviceAddress")
            gatt.disconnect()
            return
        }
        // The first config whose sport characteristic the service has wins, tried in the order
        // bike, treadmill, cross trainer, rower.
        val config = listOf(DCFTMSBikeConfig(), DCFTMSTreadmillConfig(), DCFTMSCrossTrainerConfig(), DCFTMSRowerConfig())
            .firstOrNull { service.getCharacteristic(it.sportFeatureUUID) != null }
        dataParser = config?.let { DCFTMSSportFeatureHandler(it) }
        controlPoint = service.getCharacteristic(DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID)
        // Subscriptions are queued before the control request, so the control point's answer is
        // subscribed to before it can arrive.
        listOfNotNull(
            config?.let { service.getCharacteristic(it.sportFeatureUUID) },
            service.getCharacteristic(DCEquipment.FTMS_MACHINE_STATUS_UUID),
            controlPoint,
        ).forEach { characteristic ->
            enqueue {
                gatt.setCharacteristicNotification(characteristic, true)
                // Without a configuration descriptor the request counts as refused, and the queue
                // goes on to the next one.
                val descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION_UUID) ?: return@enqueue false
                // Indication is chosen when the characteristic supports it, otherwise
                // notification.
                descriptor.value = if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0)
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE else BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
            }
        }
        service.getCharacteristic(DCEquipment.FTMS_SUPPORTED_RESISTANCE_RANGE_UUID)?.let { range ->
            enqueue { gatt.readCharacteristic(range) }
        }
        write(byteArrayOf(OP_REQUEST_CONTROL))
        // Called while the queued requests are still being sent, before control is granted.
        listener.onConnected()
    }

    private fun received(gatt: BluetoothGatt, uuid: UUID, value: ByteArray?) {
        // The listener gets every value, even a null or empty one, before any decoding.
        listener.onCharacteristic(gatt.device, value)
        if (value == null || value.isEmpty()) return
        val parser = dataParser
        // Only the fields present in the data are updated; a missing field keeps its old value.
        // Cadence falls back to the cross trainer's steps per minute, power to the treadmill's
        // power output, and resistance to the cross trainer's level.
        if (parser != null && uuid == parser.sportFeatureMatchingUUID()) {
            val data = parser.getSportData(value)
            data[DCFitnessDataType.INSTANTANEOUS_SPEED]?.let { speed = it }
            (data[DCFitnessDataType.BIKE_INSTANTANEOUS_CADENCE]
                ?: data[DCFitnessDataType.CROSS_TRAINER_STEP_PER_MINUTE])?.let { cadence = it }
            data[DCFitnessDataType.ROWER_STROKE_RATE]?.let { strokeRate = it }
            data[DCFitnessDataType.ELAPSED_TIME]?.let { elapsedSeconds = it }
            (data[DCFitnessDataType.INSTANTANEOUS_POWER]
                ?: data[DCFitnessDataType.TREADMILL_POWER_OUTPUT])?.let { power = it.toInt() }
            data[DCFitnessDataType.INCLINATION]?.let { incline = it }
            (data[DCFitnessDataType.RESISTANCE_LEVEL]
                ?: data[DCFitnessDataType.CROSS_TRAINER_RESISTANCE_LEVEL])?.let { resistanceLevel = it.toInt() }
            listener.refreshFromFtms()
            return
        }
        when (uuid) {
            // The first byte is the status op code.
            DCEquipment.FTMS_MACHINE_STATUS_UUID -> when (value[0].toInt()) {
                STATUS_RESET -> changeState(FtmsState.WAIT)
                // A second byte equal to PAUSE means paused. Any other stop, including a one-byte
                // one, runs doStopping before the state change, and the stop is ignored while the
                // state is already STOPPED.
                STATUS_STOPPED_OR_PAUSED ->
                    if (value.size > 1 && value[1] == PAUSE) changeState(FtmsState.PAUSED)
                    else if (status != FtmsState.STOPPED) {
                        listener.doStopping()
                        changeState(FtmsState.STOPPED)
                    }
                // A safety key stop calls onStopped after the change, and it too is ignored while
                // the state is already STOPPED.
                STATUS_SAFETY_KEY -> if (status != FtmsState.STOPPED) {
                    changeState(FtmsState.STOPPED)
                    listener.onStopped()
                }
                STATUS_STARTED_OR_RESUMED -> changeState(FtmsState.RUNNING)
                else -> {}
            }
            // An answer holds the response code, the request op code and the result. Only a
            // successful control request counts, and only the first one until control is dropped.
            DCEquipment.FTMS_MACHINE_CONTROL_POINT_UUID ->
                if (value.size >= 3 && value[0] == OP_RESPONSE && value[1] == OP_REQUEST_CONTROL &&
                    value[2] == RESULT_SUCCESS && !controlGranted
                ) {
                    controlGranted = true
                    listener.doReady()
                }
            else -> {}
        }
    }

    private fun write(request: ByteArray) {
        // The request is dropped when there is no connection or the machine has no control point.
        val gatt = bluetoothGatt ?: return
        val characteristic = controlPoint ?: return
        enqueue {
            characteristic.value = request
            gatt.writeCharacteristic(characteristic)
        }
    }

    private fun enqueue(request: () -> Boolean) {
        requests.add(request)
        // While another request waits for its callback, this one stays in the queue until
        // nextRequest runs it.
        if (!requestPending) nextRequest()
    }

    /** Runs the next request; one the stack refuses is skipped. */
    private fun nextRequest() {
        // A request whose call returns false gets no callback, so the loop moves on to the next
        // one. When the queue runs empty, nothing is left pending.
        requestPending = false
        while (requests.isNotEmpty()) {
            if (requests.poll()!!.invoke()) {
                requestPending = true
                return
            }
        }
    }

    /**
     * The low byte is masked, the high byte is shifted, and the result is cut to a signed short:
     * 0x0A, 0x00 gives 10, and 0xF6, 0xFF gives -10.
     */
    private fun sint16(value: ByteArray, offset: Int): Int =
        ((value[offset].toInt() and 0xFF) or (value[offset + 1].toInt() shl 8)).toShort().toInt()

    private companion object {
        const val TAG = "FtmsClient"
        val CLIENT_CONFIGURATION_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val OP_REQUEST_CONTROL: Byte = 0x00
        const val OP_RESET: Byte = 0x01
        const val OP_SET_RESISTANCE: Byte = 0x04
        const val OP_START_RESUME: Byte = 0x07
        const val OP_STOP_PAUSE: Byte = 0x08
        // Every control point answer starts with this code.
        const val OP_RESPONSE: Byte = 0x80.toByte()
        const val STOP: Byte = 0x01
        const val PAUSE: Byte = 0x02
        const val RESULT_SUCCESS: Byte = 0x01
        // Status op codes, compared with the first byte of a status notification.
        const val STATUS_RESET = 0x01
        const val STATUS_STOPPED_OR_PAUSED = 0x02
        const val STATUS_SAFETY_KEY = 0x03
        const val STATUS_STARTED_OR_RESUMED = 0x04
    }
}
