/*
 * Reads a Bluetooth cycling power sensor and publishes its values once a second. After service
 * discovery it turns on notifications for the cycling power service, selects the measurement
 * characteristic and starts a one-second repeating task on a single-thread scheduler.
 * onCharacteristicWrite parses each measurement: it stores the 16-bit value from bytes 2–3 in
 * cadence2 and passes wheel and crank revolution data to updateWheel and updateCrank. The task
 * reads cadence2 and speed, updates the stale flag, adds to the distance and publishes through
 * onEquipmentUpdate. shutdown, disconnect and onRemove cancel the task, and readyToStart sets the
 * distance back to zero.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.equipment.Equipment2.EquipmentType2
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

open class CyclingPowerSensor
(context: Context?, description: String?) : BikeSpeedCadenceSensor(context, description) {
    // Whole units built up by the per-second task; the remainder stays in distanceFraction so no
    // part of it is lost.
    var distance = 0
    // Handle to the repeating task, or null when none is scheduled; shutdown, disconnect and
    // onRemove each cancel it.
    var updateTask: ScheduledFuture<*>? = null
    // One thread runs the per-second task. After shutdown or onRemove stops it,
    // onServicesDiscovered must not run again, because a stopped executor rejects new tasks.
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    // Raw 16-bit value from bytes 2–3 of the latest measurement, in the range 0..65535. It is
    // written on the Bluetooth callback thread and read by the scheduler thread.
    var cadence2 = 0

    init {
        mSender.put(FeatureType.FEATURE_POWER, true)
        mSender.put(FeatureType.FEATURE_SPEED, true)
        mSender.put(FeatureType.FEATURE_CADENCE, true)
        mType = EquipmentType2.TYPE_BIKE
        mCanStaleData = true
    }

    @Override
    final override fun shutdown() {
        // Copying to a local first means the null check and the cancel act on the same reference;
        // cancel(true) also interrupts a tick that is running.
        val task = updateTask
        if (task != null) {
            task.cancel(true)
            updateTask = null
        }
        scheduler.shutdown()
        super.shutdown()
    }

    @Override
    final override fun disconnect() {
        val task = updateTask
        if (task != null) {
            task.cancel(true)
            updateTask = null
        }
        super.disconnect()
    }

    @Override
    override fun onServicesDiscovered(gattServices: List<BluetoothGattService>) {
        super.onServicesDiscovered(gattServices)
        bleHelper.enableNotifications(CYCLING_POWER_SERVICE, true)
        bleHelper.selectReadCharacteristic(CYCLING_POWER_MEASUREMENT)
        // Once a second: refresh the stale flag, accumulate distance and publish the values.
        val runnable = Runnable {
            // Monotonic clock, cut down to whole seconds by integer division.
            val seconds: Long = System.nanoTime() / 1000000000L
            isStaleBikePower = false
            val pitch: Int = cadence2
            // At the first tick with zero, seconds is at least lastActiveTime, so the power is
            // flagged stale at once. For example, active at second 100 and zero at second 101
            // gives stale, unless the type is treadmill.
            if (pitch > 0) {
                lastActiveTime = seconds
            } else if (seconds >= lastActiveTime) {
                if (mType !== EquipmentType2.TYPE_TREADMILL) {
                    isStaleBikePower = true
                }
            }
            val mphSpeed: Float = speed
            if (mphSpeed > 0f) {
                // If speed is in km/h, speed / 3.6 is the metres covered in one tick. The fraction
                // is carried over to the next tick.
                val kphSpeed: Float = mphSpeed / 3.6f
                // Example: speed 20 gives 5.556; with distance 10 and fraction 0.3 the total is
                // 15.856, so distance becomes 15 and fraction 0.856.
                val total: Float = kphSpeed + distance + distanceFraction
                distance = total.toInt()
                distanceFraction = total - distance
            }
            // Unused slots get -1. The raw value is cut to a Short, so values above 32767 wrap:
            // 40000 is sent as -25536.
            super@CyclingPowerSensor.onEquipmentUpdate(
                (-1).toShort(), distance.toFloat(), -1F, -1, cadence,
                mphSpeed, pitch.toShort()
            )
        }
        // The initial delay of zero makes the first tick run immediately.
        updateTask = scheduler.scheduleAtFixedRate(runnable, 0L, 1L, TimeUnit.SECONDS)
    }

    @Override
    final override fun onRemove() {
        val task = updateTask
        if (task != null) {
            task.cancel(true)
            updateTask = null
        }
        scheduler.shutdown()
        super.onRemove()
    }

    // Second of the last tick with a nonzero value, or -1 until there has been one.
    var lastActiveTime = -1L
    private var distanceFraction = 0f
    @Override
    final override fun readyToStart() {
        distance = 0
        distanceFraction = 0f
    }

    @Override
    override fun onCharacteristicWrite(charUUID: UUID, value: ByteArray) {
        if (CYCLING_POWER_MEASUREMENT == charUUID) {
            if (value.size >= 2) {
                // Flag bits 0, 2, 4 and 5 say which optional fields follow. Each field is consumed
                // in a fixed order only if its flag is set and enough bytes remain.
                val first: Int = ByteConversions.pack16(value[0], value[1])
                val isPedalBalancePresent: Boolean = ByteConversions.isBitSet(first, 0)
                val isTorquePresent: Boolean = ByteConversions.isBitSet(first, 2)
                val isWheelRevPresent: Boolean = ByteConversions.isBitSet(first, 4)
                val isCrankRevPresent: Boolean = ByteConversions.isBitSet(first, 5)
                var thisIndex = 2
                // From here on, thisIndex walks forward through the fields. Example: wheel and
                // crank flags with 14 bytes puts the wheel data at 4–9 and the crank data at
                // 10–13.
                if (value.size >= 4) {
                    cadence2 = ByteConversions.pack16(value[2], value[3])
                    thisIndex = 4
                }
                // The pedal balance byte and the two torque bytes are only skipped, so that the
                // later fields are read at the right offsets.
                if (isPedalBalancePresent && value.size >= thisIndex + 1) {
                    thisIndex += 1
                }
                if (isTorquePresent && value.size >= thisIndex + 2) {
                    thisIndex += 2
                }
                if (isWheelRevPresent && value.size >= thisIndex + 6) {
                    val accumulatedWheelRevCounts: Long = ByteConversions.pack32(
                        value[thisIndex], value[thisIndex + 1], value[thisIndex + 2],
                        value[thisIndex + 3]
                    )
                    val timeAtLastWheelRev: Int =
                        ByteConversions.pack16(value[thisIndex + 4], value[thisIndex + 5])
                    updateWheel(accumulatedWheelRevCounts, timeAtLastWheelRev, 2048f)
                    thisIndex += 6
                }
                // The crank data is the last field read, so thisIndex is not advanced after it.
                if (isCrankRevPresent && value.size >= thisIndex + 4) {
                    val accumulatedCrankRevCounts: Int =
                        ByteConversions.pack16(value[thisIndex], value[thisIndex + 1])
                    val timeAtLastCrankRev: Int = ByteConversions.pack16(value[thisIndex + 2], value[thisIndex + 3])
                    updateCrank(accumulatedCrankRevCounts, timeAtLastCrankRev)
                }
            }
        }
    }

    companion object {
        /**
         * 16-bit assigned numbers expanded on the standard Bluetooth base UUID.
         */
        @JvmField
        val CYCLING_POWER_SERVICE: UUID =
            UUID.fromString("00001818-0000-1000-8000-00805F9B34FB")
        @JvmField
        val CYCLING_POWER_MEASUREMENT: UUID =
            UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB")
    }
}
