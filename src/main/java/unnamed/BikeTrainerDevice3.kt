/*
 * Drives a BLE trainer or rowing machine through three stages. After service discovery it sends an
 * init packet. The first -127 notification schedules startUpdateTask, which sends a mode or init
 * packet and then runs publishUpdate once a second on a single-thread scheduler. Notifications
 * update speed, cadence, heart rate, power and levels, and publishUpdate reads these, accumulates
 * distance and passes the values to onEquipmentUpdate. While modeChanging is set, level and power
 * writes are held back.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

open class BikeTrainerDevice3(context: Context, deviceAddr: String) : BleEquipmentController(context, deviceAddr) {

    private var deviceMode = Equipment2.DeviceMode.BRAKE
    private var level = 1
    /**
     * Upper bound for setLevel's percentage mapping; it stays 40 until a -127 notification from a
     * non-rowing device reports it.
     */
    private var maxLevel = 40
    private var targetPower = -1
    private var heartRate = -1
    private var initialized = false
    private var modeChanging = false
    private var speed = -1f
    private var cadence = -1
    /**
     * Seconds from System.nanoTime at which publishUpdate last saw positive power; -1 until then.
     */
    private var lastPowerTime: Long = -1
    private var distance = 0
    private var distanceFraction = 0f
    private val scheduler6 = Executors.newScheduledThreadPool(1)
    private var updateTask: ScheduledFuture<*>? = null

    private inner class ReceiveLoop(private val instance: BikeTrainerDevice3) {
        fun run() {
            instance.startUpdateTask()
        }
    }

    private inner class SwitchedRunnable(private val instance: BikeTrainerDevice3) {
        fun run() {
            instance.publishUpdate()
        }
    }

    /**
     * Runs 500 ms after a mode switch on the main looper. It ends the switch window and resends
     * the mode command even if no acknowledgement came.
     */
    private inner class DeferredStopRunnable(private val instance: BikeTrainerDevice3) {
        fun run() {
            instance.modeChanging = false
            instance.sendModeCommand(instance.deviceMode)
        }
    }

    private fun startUpdateTask() {
        bleHelper.selectWriteCharacteristic(WRITE_UUID)
        bleHelper.writePacket(byteArrayOf())
        if (mType === Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) sendInitCommand()
        else sendModeCommand(deviceMode)
        updateTask?.cancel(true)
        updateTask = null
        updateTask = scheduler6.scheduleAtFixedRate(SwitchedRunnable(this)::run, 0,1,TimeUnit.SECONDS)
    }

    private fun publishUpdate() {
        val elapsed = System.nanoTime() / 1000000000
        isStaleBikePower = false
        // Positive power stamps lastPowerTime; a tick without it marks power stale once elapsed
        // has reached that stamp.
        if (targetPower > 0) {
            lastPowerTime = elapsed
        } else if (elapsed >= lastPowerTime) {
            isStaleBikePower = true
        }
        if (speed > 0) {
            // Speed / 3.6 is the distance added per one-second tick, with the remainder carried
            // over. For example, 10 gives 2.78, so distance 2 and fraction 0.78; the next tick
            // adds 2.78 + 2 + 0.78 = 5.56, giving 5 and 0.56.
            val total = speed / 3.6f + distance + distanceFraction
            distance = total.toInt()
            distanceFraction = total - distance
        }
        super.onEquipmentUpdate(-1, distance.toFloat(), -1f, heartRate, cadence, speed, targetPower.toShort())
    }

    override fun onServicesDiscovered(services: List<BluetoothGattService>) {
        super.onServicesDiscovered(services)
        // Notifications must be on before sendInitCommand, because its -127 reply is what starts
        // the update loop.
        super.bleHelper.enableNotifications(SERVICE_UUID, true)
        super.bleHelper.selectWriteCharacteristic(WRITE_UUID)
        super.bleHelper.selectReadCharacteristic(NOTIFY_UUID)
        sendInitCommand()
    }

    override fun onRemove() {
        updateTask?.cancel(true)
        updateTask = null
        // A shut-down scheduler rejects new tasks, so startUpdateTask must not run after onRemove.
        scheduler6.shutdown()
        super.onRemove()
    }

    override fun receive(type: Equipment2.FeatureType, value: Float) {
        super.receive(type, value)
        // Only a changed target slope is converted to a level, so repeated identical slopes write
        // nothing.
        if (type === Equipment2.FeatureType.FEATURE_SLOPE && mTargetSlope != mLastTargetSlope) {
            val newLevel = slopeToLevel(mTargetSlope, level, 20)
            setResistance(newLevel.toFloat().toInt())
        }
    }

    override fun setDeviceMode(mode: Equipment2.DeviceMode) {
        super.setDeviceMode(mode)
        if (deviceMode !== mode) {
            modeChanging = true
            deviceMode = mode
            bleHelper.selectWriteCharacteristic(WRITE_UUID)
            var cmd: Int
            cmd = if (mType === Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) 130
            else 131
            val cb1 = cmd.toByte()
            // The packet is six bytes: 91; the command byte (130 for rowing, 131 otherwise); 6;
            // 49; the low byte of command + 6 + 49 (131 gives 186); and 93. sendInitCommand builds
            // the same packet with 48 in place of 49.
            var cb2 = (cmd + 6 + 49 and 0xff).toByte()
            val cb3: Byte = (91 and 0xff).toByte()
            val cb4: Byte = (6 and 0xff).toByte()
            val cb5 = (49 and 0xff).toByte()
            val cb6: Byte = (93 and 0xff).toByte()
            bleHelper.writePacket(byteArrayOf(cb3,cb1,cb4,cb5,cb2,cb6))
            Handler(Looper.getMainLooper()).postDelayed(DeferredStopRunnable(this)::run, 500)
        }
    }

    override fun setLevel(level: Float) {
        super.setLevel(level)
        // The level is a percentage of maxLevel, so 50 with maxLevel 40 gives 20, and toInt
        // truncates any fraction.
        val mappedResistance = level / 100f * maxLevel
        if (!modeChanging) setResistance(mappedResistance.toInt())
    }

    override fun setModeDevice() {
        sendModeCommand(deviceMode)
    }

    override fun setPowerTarget(power: Float) {
        // Stored before the mode check, so publishUpdate reports the new target even while a mode
        // switch suppresses the write; -123 notifications also overwrite it.
        targetPower = power.toInt()
        val newPower = targetPower
        super.setPowerTarget(power)
        if (!modeChanging) {
            val powerByte = newPower.toByte()
            val powerLowByte = (powerByte % 256).toByte()
            val powerHighByte = ((powerByte - powerLowByte) / 256).toByte()
            bleHelper.selectWriteCharacteristic(WRITE_UUID)
            bleHelper.writePacket(byteArrayOf())
        }
    }

    private fun setResistance(resistance: Int) {
        // In TARGET_POWER mode this returns before writing, so level and slope changes have no
        // effect.
        if (deviceMode === Equipment2.DeviceMode.TARGET_POWER) return
        val cleanResistance = resistance.toByte()
        bleHelper.selectWriteCharacteristic(WRITE_UUID)
        bleHelper.writePacket(byteArrayOf())
    }

    private fun sendModeCommand(mode: Equipment2.DeviceMode) {
        val modeParam = if (mode === Equipment2.DeviceMode.TARGET_POWER) 48 else 49
        bleHelper.selectWriteCharacteristic(WRITE_UUID)
        bleHelper.writePacket(byteArrayOf())
    }

    private fun sendInitCommand() {
        bleHelper.selectWriteCharacteristic(WRITE_UUID)

        val cmd: Int
        cmd = if (mType === Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) 130
        else 131

        val cb1 = cmd.toByte()
        val cb2 = (cmd + 6 + 48 and 0xff).toByte()
        val cb3: Byte = (91 and 0xff).toByte()
        val cb4: Byte = (6 and 0xff).toByte()
        val cb5: Byte = (48 and 0xff).toByte()
        val cb6: Byte = (93 and 0xff).toByte()
        bleHelper.writePacket(byteArrayOf(cb3,cb1,cb4,cb5,cb2,cb6))
    }

    override fun onCharacteristicWrite(uuid: UUID, bs: ByteArray) {
        if (NOTIFY_UUID != uuid) return
        PacketLogger.log(bs)
        // Packets under five bytes are dropped before bs[1] is read as a signed type code, where
        // -127 is 0x81 and -61 is 0xC3.
        if(bs.size < 5) return
        when (bs[1].toInt()) {
            -127 -> if (bs.size >= 7) {
                try {
                    if (mType !== Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                        level = BleEquipmentController.readUnsignedValue(1, 8, bs).toInt()
                        maxLevel = BleEquipmentController.readUnsignedValue(1, 9, bs).toInt()
                    }
                    // An exception in the reads skips initialized = true, so a later -127 reply
                    // retries; only the first successful reply schedules ReceiveLoop.
                    if (!initialized) {
                        Handler(Looper.getMainLooper()).postDelayed(ReceiveLoop(this)::run, 500)
                    }
                    initialized = true
                } catch (ignored: Exception) {
                }
            }
            -125 -> if (mType === Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                val seconds = BleEquipmentController.readUnsignedValue(1, 3, bs).toFloat()
                val minutes = BleEquipmentController.readUnsignedValue(1, 4, bs)
                val sum = seconds + minutes.toFloat() * 60.0f
                // A zero time sum yields speed 0 instead of dividing by zero; 0 seconds and 2
                // minutes gives 500 / 120 * 3.6 = 15.
                speed = if (sum > 0.0f) 500 / sum * 3.6f else 0f
                cadence = BleEquipmentController.readUnsignedValue(2, 6, bs).toInt()
                heartRate = BleEquipmentController.readUnsignedValue(1, 10, bs).toInt()
            }
            -124 -> {
                // Speed arrives in tenths, so a raw 253 becomes 25.3.
                speed = BleEquipmentController.readUnsignedValue(2, 4, bs).toFloat() / 10.0f
                heartRate = BleEquipmentController.readUnsignedValue(1, 5, bs).toInt()
            }
            -123 -> if (mType !== Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                speed = BleEquipmentController.readUnsignedValue(2, 4, bs).toFloat() / 10.0f
                targetPower = BleEquipmentController.readUnsignedValue(2, 7, bs).toInt()
                heartRate = BleEquipmentController.readUnsignedValue(1, 5, bs).toInt()
            }
            -62 -> if (mType !== Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                // Non-rowing devices acknowledge a mode switch with -62, which reopens level and
                // power writes.
                modeChanging = false
            }
            -61 -> if (modeChanging) {
                // While a switch is pending, a -61 reply triggers a resend of the current mode
                // command.
                sendModeCommand(deviceMode)
            }
        }
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("")
        val NOTIFY_UUID: UUID = UUID.fromString("")
        val WRITE_UUID: UUID = UUID.fromString("")
    }
}
