/*
 * Reads Bluetooth LE cycling speed and cadence measurement packets, passes the wheel and crank
 * counts to the base sensor, and once a second publishes cadence, speed and an estimated power.
 * After services are discovered, notifications are enabled and a single-thread scheduler starts
 * running publishCalculatedUpdate at time zero and then every second. Incoming packets update
 * state through updateWheel and updateCrank alongside that task. The scheduled task is cancelled
 * on connection loss, disconnect and removal, and removal also shuts the executor down.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Bluetooth LE cycling speed and cadence sensor
 */
class CyclingSpeedCadenceDevice(context: Context, address: String, var mode: Equipment2.EquipmentMode) : BikeSpeedCadenceSensor(context, address) {

    companion object {
        val CSC_SERVICE_UUID: UUID = UUID.fromString("00001816-0000-1000-8000-00805F9B34FB")
        val CSC_MEASUREMENT_UUID: UUID = UUID.fromString("00002A5B-0000-1000-8000-00805F9B34FB")
        /**
         * Estimates watts from the current slope coefficient set. Watts stays -1 when there are no
         * coefficients, or in SPEED mode when speed is -1. For example, in CADENCE mode with E=2,
         * D=0.01 and 90 rotations, the result is 2·90 + 0.01·8100 = 261 watts, truncated to a
         * Short.
         */
        fun publishCalculatedUpdate(device: CyclingSpeedCadenceDevice) {
            val rotations: Int = device.cadence
            val distance: Float = device.speed
            var watts: Short = -1

            if (device.mSlopeCoefficient != null) {
                val coeffs = device.mSlopeCoefficient[device.mCurrentSlopeCoefficient]
                if (coeffs != null) {
                    val coeffE = coeffs.coefficientE
                    val coeffD = coeffs.coefficientD
                    val coeffF = coeffs.coefficientF

                    if (device.mode == Equipment2.EquipmentMode.CADENCE) {
                        val powerCoefficient = coeffE * rotations + coeffD * rotations.toDouble().pow(2.0)
                        watts = (powerCoefficient).toInt().toShort()
                    } else if (device.mode == Equipment2.EquipmentMode.SPEED) {
                        if (device.speed != -1.0f) {
                            // Cubic in speed, D·s³ + E·s² + F·s, so D=0.01, E=0, F=1 and s=10 give
                            // 10 + 0 + 10 = 20 watts.
                            val powerCoefficient = coeffD * device.speed.toDouble().pow(3.0).toFloat() + coeffE * device.speed.toDouble().pow(2.0).toFloat() + coeffF * device.speed
                            watts = (powerCoefficient).toInt().toShort()
                        }
                    }
                }
            }
            // The speed value is passed in the position named distance, and the leading arguments
            // are fixed -1 and 0 values.
            device.onEquipmentUpdate(-1, 0.0f, -1.0f, -1, rotations, distance, watts)
        }
    }

    /**
     * Single-thread scheduler that runs the once-per-second publish task.
     */
    val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    var scheduledTask3: ScheduledFuture<*>? = null
    var isReady = false

    /**
     * Declares the sensor as a bike that sends speed and cadence and whose data may go stale.
     */
    init {
        mSender[Equipment2.FeatureType.FEATURE_SPEED] = true
        mSender[Equipment2.FeatureType.FEATURE_CADENCE] = true
        mType = Equipment2.EquipmentType2.TYPE_BIKE
        mCanStaleData = true
    }

    override fun onConnectionLost() {
        cancelScheduledTask()
        super.onConnectionLost()
    }

    override fun disconnect() {
        cancelScheduledTask()
        super.disconnect()
    }

    /**
     * Parses measurement packets, where byte 0 holds flags. Bit 0 announces 4 wheel-revolution
     * bytes plus 2 event-time bytes, and bit 1 announces 2 crank-revolution bytes plus 2
     * event-time bytes. A flagged field is skipped when the packet is too short to hold it.
     */
    public override fun onCharacteristicWrite(uuid: UUID, data: ByteArray) {
        if (CSC_MEASUREMENT_UUID == uuid) {
            if (data.isNotEmpty()) {
                var offset = 1
                val flags = data[0].toInt()
                val wheelRevPresent = ByteConversions.isBitSet(flags, 0)
                val crankPresent = ByteConversions.isBitSet(flags, 1)
                // Wheel data occupies bytes 1 to 6, so crank data starts at byte 7 when both are
                // present and at byte 1 otherwise. With flags 0x03, an 11-byte packet carries
                // both, while a 10-byte packet drops the crank part.
                if (wheelRevPresent && data.size >= offset + 6) {
                    val wheelRevs = ByteConversions.pack32(data[offset], data[offset + 1], data[offset + 2], data[offset + 3])
                    val time1024 = ByteConversions.pack16(data[offset + 4], data[offset + 5])
                    offset += 6
                    updateWheel(wheelRevs, time1024, 1024.0f)
                }
                if (crankPresent && data.size >= offset + 4) {
                    val revs = ByteConversions.pack16(data[offset], data[offset + 1])
                    val time1024 = ByteConversions.pack16(data[offset + 2], data[offset + 3])
                    updateCrank(revs, time1024)
                }
            }
        }
    }

    public override fun onServicesDiscovered(mGattServices: List<BluetoothGattService>) {
        super.onServicesDiscovered(mGattServices)
        // Start taking measures only when services are discovered
        bleHelper.enableNotifications(CSC_SERVICE_UUID, true)
        bleHelper.selectWriteCharacteristic(CSC_MEASUREMENT_UUID)
        val updateTask = Runnable { publishCalculatedUpdate(this) }
        // Runs immediately and then every second until cancelScheduledTask is called.
        scheduledTask3 = executor.scheduleAtFixedRate(updateTask, 0, 1, TimeUnit.SECONDS)
    }

    /**
     * Stops the publish task, then shuts the executor down, after which it accepts no new tasks.
     */
    override fun onRemove() {
        cancelScheduledTask()
        executor.shutdown()
        super.onRemove()
    }

    override fun readyToStart() {
        if (mode != Equipment2.EquipmentMode.SPEED) {
            isReady = false
        }
    }

    /**
     * Cancels with interruption and clears the reference, so repeated calls do nothing.
     */
    fun cancelScheduledTask() {
        Objects.toString(scheduledTask3)
        scheduledTask3?.let {
            it.cancel(true)
            scheduledTask3 = null
        }
    }
}
