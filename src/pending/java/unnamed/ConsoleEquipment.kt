/*
 * Drives a fitness console over Bluetooth LE. Packets are built as a code byte, a payload and an
 * XOR checksum, then written through bleHelper, and 7-byte frames arriving in
 * onCharacteristicWrite update the cached readings. Setup runs as a chain: onServicesDiscovered
 * sends the 0xA1 request, and frames starting 0xA1 (with second byte 0xC2), 0xE2, 0xD4, 0xD3 and
 * 0xE1 each trigger the next write. The last of these schedules a task every second on scheduler3.
 * pollVariables queues the variable requests and passes the cached readings upward, while incline
 * is tracked as a level clamped to MIN_LEVEL..MAX_LEVEL and shifted by mLevelOffset.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType
import com.jalrilia.equipment.Equipment2.FeatureType
import unnamed.Command3.CommandType
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

open class ConsoleEquipment(context: Context, name: String) : BleEquipmentController(context, name) {
    /**
     * Sent as the first payload byte of the 0xD4 packet written when a frame starting 0xE2
     * arrives.
     */
    @JvmField var motorValue: Byte = 0
    @JvmField var power = 0
    @JvmField var speed = 0f
    @JvmField var slope = 0f
    @JvmField var pulse = 0
    @JvmField var distance = 0
    @JvmField var resistance = 0
    @JvmField var status = ""
    /**
     * Holds whole seconds, from System.nanoTime() divided by 10^9, not nanoseconds, and stays -1
     * until pollVariables first sees a pulse above zero.
     */
    @JvmField var lastActiveNanos: Long = -1
    /**
     * The repeating one-second task, cancelled and cleared on each 0xE1 frame and on disconnect,
     * so only the newest one is kept.
     */
    @JvmField var pollTask: ScheduledFuture<*>? = null
    /**
     * One thread, so poll runs execute one at a time.
     */
    @JvmField val scheduler3: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    final override fun decreaseInclineOffset() {
        // The base call runs only when one level lower stays at or above MIN_LEVEL. The level is
        // then resent as the slope's level plus the current mLevelOffset, truncated. For example,
        // slope level 10 with offset 0 gives a candidate of 9, so the base call runs.
        val levelFromSlope = slopeToLevel(mTargetSlope, MIN_LEVEL, MAX_LEVEL)
        var offsetLevel = mLevelOffset + levelFromSlope - 1f
        if (offsetLevel >= MIN_LEVEL) {
            super.decreaseInclineOffset()
        }
        // When the offset already puts the level above MAX_LEVEL, the offset is first set so that
        // the level lands on MAX_LEVEL; slope level 35 gives an offset of 5.
        if (offsetLevel > MAX_LEVEL) {
            mLevelOffset = (MAX_LEVEL - levelFromSlope).toFloat()
            super.decreaseInclineOffset()
        }
        offsetLevel = levelFromSlope + mLevelOffset
        setLevel(offsetLevel.toInt().toFloat())
    }

    final override fun disconnect() {
        super.disconnect()
        pollTask?.cancel(true)
        pollTask = null
    }

    final override fun onServicesDiscovered(list: List<BluetoothGattService>) {
        // Notifications and both characteristics are set up before the first write, the 0xA1
        // request that starts the setup chain handled in onCharacteristicWrite.
        bleHelper.enableNotifications(SERVICE_UUID, true)
        bleHelper.selectReadCharacteristic(READ_CHARACTERISTIC_UUID)
        bleHelper.selectWriteCharacteristic(WRITE_CHARACTERISTIC_UUID)
        val packet = buildPacket(CommandType.GET_FIRMWARE_VERSION)!!
        bleHelper.writePacket(packet)
    }

    final override fun getSlopeWithOffset(): Float {
        // Maps mTargetLevel back through the same 1..40 range, so the result includes the offset
        // and the clamping applied in receive and setLevel.
        return levelToSlope(mTargetLevel, MIN_LEVEL, MAX_LEVEL)
    }

    final override fun increaseInclineOffset() {
        // The base call runs only when one level higher stays at or below MAX_LEVEL. For example,
        // slope level 40 with offset 0 gives 41, so there is no call and the level resent stays
        // 40.
        val levelFromSlope = slopeToLevel(mTargetSlope, MIN_LEVEL, MAX_LEVEL)
        var offsetLevel = mLevelOffset + levelFromSlope + 1f
        if (offsetLevel <= MAX_LEVEL) {
            super.increaseInclineOffset()
        }
        // A candidate below MIN_LEVEL resets mLevelOffset to MIN_LEVEL (1) before the base call.
        if (offsetLevel < MIN_LEVEL) {
            mLevelOffset = MIN_LEVEL.toFloat()
            super.increaseInclineOffset()
        }
        offsetLevel = levelFromSlope + mLevelOffset
        setLevel(offsetLevel.toInt().toFloat())
    }

    final override fun readyToStart() {
        // Re-arms pollVariables. On the next poll with a pulse above zero, it calls
        // onStartTraining and then sets stopped to true.
        stopped = false
    }

    final override fun receive(featureType: FeatureType, value: Float) {
        super.receive(featureType, value)
        if (featureType == FeatureType.FEATURE_SLOPE) {
            val targetSlope = mTargetSlope
            // Writes only when the target differs from the last target or from the slope last read
            // from the console.
            if (targetSlope != mLastTargetSlope || targetSlope != slope) {
                // The level is clamped to 1..40 after the offset is added; slope level 38 plus
                // offset 5 gives 43, which is stored as 40.
                mTargetLevel = slopeToLevel(targetSlope, MIN_LEVEL, MAX_LEVEL) + mLevelOffset
                if (mTargetLevel < MIN_LEVEL) {
                    mTargetLevel = MIN_LEVEL.toFloat()
                }
                if (mTargetLevel > MAX_LEVEL) {
                    mTargetLevel = MAX_LEVEL.toFloat()
                }
                val levelByte = mTargetLevel.toInt().toByte()
                if (mType == EquipmentType.TYPE_TREADMILL) {
                    // Treadmills take the whole incline percentage, never below zero
                    val slope8 = if (mTargetSlope > 0) mTargetSlope.toInt() else 0
                    // The treadmill payload is [percent, 0, 0, 0], so 3.7 percent sends 3. Other
                    // equipment gets [0, level, 0, 1].
                    val treadmillPacket = buildRawPacket(0xD2.toByte(), byteArrayOf(slope8.toByte(), 0, 0, 0))
                    bleHelper.writePacket(treadmillPacket)
                } else {
                    val level = buildRawPacket(0xD3.toByte(), byteArrayOf(0,
                        levelByte, 0, 1)
                    )
                    bleHelper.writePacket(level)
                }
                return
            }
        }
    }

    final override fun setLevel(level: Float) {
        // For example, setLevel(0f) stores 1 in mTargetLevel and setLevel(55f) stores 40.
        mTargetLevel = when {
            level < MIN_LEVEL -> MIN_LEVEL.toFloat()
            level > MAX_LEVEL -> MAX_LEVEL.toFloat()
            else -> level
        }
        val levelByte = level.toInt().toByte()
        if (mType == EquipmentType.TYPE_TREADMILL) {
            // Treadmills get a 0xD2 packet with no payload, two bytes in all: [0xD2, 0x2D].
            val packet = buildRawPacket(0xD2.toByte(), byteArrayOf())
            bleHelper.writePacket(packet)
        } else {
            val levelPacket = buildRawPacket(0xD3.toByte(), byteArrayOf(0, levelByte, 0, 1))
            bleHelper.writePacket(levelPacket)
        }
    }

    final override fun startTraining() {

    }

    final override fun onDeviceConnected(device: BluetoothDevice) {
        super.onDeviceConnected(device)
    }

    final override fun onCharacteristicWrite(uuid: UUID, data: ByteArray) {
        // Frames of any other length are ignored.
        if (data.size == 7) {
            if (data[0] == 161.toByte()) {
                // Reply to a variable request: data[1] names the variable, data[2] and data[3] hold its value
                when (data[1]) {
                    194.toByte() -> {
                        val packet = buildPacket(CommandType.RESET_ALL_COUNTERS)!!
                        bleHelper.writePacket(packet)
                    }
                    138.toByte() -> {

                        // Big-endian value from data[2] and data[3]; 1 and 44 give 300.
                        power = data[2] * 256 + data[3]
                    }
                    130.toByte() -> {
                        // Speed is whole units plus hundredths, so 12 and 50 give 12.5. It is
                        // forced to 0 unless the last status frame set STATUS_RUN.
                        if (status == "STATUS_RUN") {
                            speed = data[2] + data[3] / 100.0f
                        } else {
                            speed = 0.0f
                        }
                    }
                    131.toByte() -> {
                        slope = data[2].toFloat()
                    }
                    132.toByte() -> {
                        // Both bytes are read unsigned; 0x01 and 0xF4 give 256 + 244 = 500.
                        pulse = (data[3].toInt() and 255) + (data[2].toInt() and 255) * 256
                    }
                    133.toByte() -> {
                        // data[2] counts thousands and data[3] counts tens, so 3 and 25 give 3250.
                        val base = data[2] * 1000.0f
                        distance = (base + data[3] * 10.0f).toInt()
                    }
                    134.toByte() -> {
                        // Adding 256 reads the byte unsigned, so -56 becomes 200.
                        var i = data[2].toInt()
                        if (i < 0) {
                            i += 256
                        }
                        resistance = i
                    }
                    145.toByte() -> {

                        // An unlisted status code returns from the method and leaves status
                        // unchanged.
                        status = when (data[2]) {
                            1.toByte() -> "STATUS_IDLING"
                            3.toByte() -> "STATUS_RUN"
                            5.toByte() -> "STATUS_PAUSE"
                            9.toByte() -> "STATUS_EDIT"
                            15.toByte() -> "STATUS_ERROR"
                            else -> return
                        }

                    }
                }
            } else if (data[0] == 226.toByte()) {
                // Each of these frames answers with the next write of the setup chain. 0xE2 (the
                // RESET_ALL_COUNTERS code) sends 0xD4 with motorValue, 0xD4 sends an empty 0xD3,
                // and 0xD3 sends SET_MOTOR_START.
                val packet = buildRawPacket(0xD4.toByte(), byteArrayOf(this.motorValue, 0, 0, 0))
                bleHelper.writePacket(packet)
            } else if (data[0] == 212.toByte()) {
                val packet = buildRawPacket(0xD3.toByte(), byteArrayOf())
                bleHelper.writePacket(packet)
            } else if (data[0] == 211.toByte()) {
                val packet2 = buildPacket(CommandType.SET_MOTOR_START)!!
                bleHelper.writePacket(packet2)
            } else if (data[0] == 225.toByte()) {
                // 0xE1 is the SET_MOTOR_START code. The old task is cancelled first so repeated
                // frames keep a single schedule, which starts at once and then repeats every
                // second.
                pollTask?.cancel(true)
                pollTask = null
                val koPollTask = PollTask(this, 0)
                pollTask = scheduler3.scheduleAtFixedRate(koPollTask, 0L, 1L, TimeUnit.SECONDS)
            }
        }
    }

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("")
        @JvmField val READ_CHARACTERISTIC_UUID: UUID = UUID.fromString("")
        @JvmField val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("")
        /**
         * Shared by every instance and keyed by type, so registering a type again replaces its
         * earlier entry.
         */
        @JvmField val COMMANDS = HashMap<CommandType, Command3>()

        /**
         * Level range used by slopeToLevel, levelToSlope and every clamp here.
         */
        const val MIN_LEVEL = 1
        const val MAX_LEVEL = 40

        /** Queues the variable requests and reports the last values read from the console. */
        @JvmStatic
        fun pollVariables(controller: ConsoleEquipment) {
            // The new list replaces writeQueue after the old one is cleared, so any requests still
            // waiting from the previous poll are dropped.
            val arr = ArrayList<ByteArray>()
            val packet = buildPacket(CommandType.GET_VARIABLE_RPM)!!
            arr.add(packet)
            val packet2 = buildPacket(CommandType.GET_VARIABLE_RESISTANCE)!!
            arr.add(packet2)
            val packet3 = buildPacket(CommandType.GET_VARIABLE_DISTANCE)!!
            arr.add(packet3)
            val packet4 = buildPacket(CommandType.GET_VARIABLE_PULSE)!!
            arr.add(packet4)
            val packet5 = buildPacket(CommandType.GET_VARIABLE_SPEED)!!
            arr.add(packet5)
            val packet6 = buildPacket(CommandType.GET_VARIABLE_SLOPE)!!
            arr.add(packet6)
            val packet7 = buildPacket(CommandType.GET_VARIABLE_EQUIPMENT_STATUS)!!
            arr.add(packet7)
            val bleHelper = controller.bleHelper
            bleHelper.writeQueue.clear()
            bleHelper.writeQueue = arr
            bleHelper.drainQueues()
            val power = controller.power
            val resistance = controller.resistance
            val speed = controller.speed
            val distance = controller.distance
            val pulse = controller.pulse
            val slope = controller.slope
            // Whole seconds; 5_300_000_000 ns gives 5.
            val nanoTime = System.nanoTime() / 1000000000
            // onStartTraining fires once per readyToStart. The first poll with a pulse above zero
            // calls it and sets stopped to true, so later polls skip it.
            if (pulse > 0 && !controller.stopped) {
                controller.onStartTraining()
                controller.stopped = true
            }
            // Reset on every poll. With a zero pulse and the current second not before
            // lastActiveNanos (which starts at -1), equipment other than treadmills and
            // ellipticals is marked stale.
            controller.isStaleBikePower = false
            if (pulse > 0) {
                controller.lastActiveNanos = nanoTime
            } else if (nanoTime >= controller.lastActiveNanos) {
                val type = controller.mType
                if (type != EquipmentType.TYPE_TREADMILL && type != EquipmentType.TYPE_ELLIPTICAL) {
                    controller.isStaleBikePower = true
                }
            }
            // Treadmills report through onTreadmillUpdateEndex with slope but no power or pulse,
            // and other types report through onEquipmentUpdate.
            if (controller.mType == EquipmentType.TYPE_TREADMILL) {
                controller.onTreadmillUpdateEndex((-1).toShort(), distance.toFloat(), slope, resistance, speed, -1)
                return
            }
            controller.onEquipmentUpdate((-1).toShort(), distance.toFloat(), -1.0f, resistance, power, speed, pulse.toShort())
        }

        @JvmStatic
        fun registerCommand(type: CommandType, code: Byte, payload: ByteArray) {
            val command = Command3(type, code, payload)
            COMMANDS[type] = command
        }

        /**
         * The packet is [code, payload..., checksum], where the checksum is code xor 0xFF xor each
         * payload byte, masked to 8 bits. Code 0xA1 with an empty payload gives 0xA1 xor 0xFF =
         * 0x5E, so [0xA1, 0x5E]. It returns null for an unregistered type, and callers apply !!,
         * so such a type throws.
         */
        @JvmStatic
        fun buildPacket(type: CommandType): ByteArray? {
            if (COMMANDS.containsKey(type)) {
                val command = COMMANDS[type]
                val payload = command!!.payload
                val packet = ByteArray(2 + payload.size)
                var byte = command.code
                packet[0] = byte
                var checksum = byte.toInt() xor 0xFF
                var i = 0
                payload.forEach { payloadByte ->
                    val j = i + 1
                    packet[j] = payloadByte
                    checksum = checksum xor payloadByte.toInt()
                    i = j
                }
                // Masking drops the sign extension that toInt() adds to bytes above 0x7F.
                packet[packet.size - 1] = (checksum and 0xFF).toByte()
                return packet
            }
            return null
        }

        /** Puts the code before the payload and closes the packet with the XOR checksum. */
        private fun buildRawPacket(code: Byte, payload: ByteArray): ByteArray {
            // For example, 0xD3 with [0, 10, 0, 1] runs the checksum through 0x2C, 0x26 and 0x27,
            // giving [0xD3, 0, 10, 0, 1, 0x27].
            val packet = ByteArray(2 + payload.size)
            packet[0] = code
            var checksum = code.toInt() xor 0xFF
            var i = 0
            payload.forEach { payloadByte ->
                val j = i + 1
                packet[j] = payloadByte
                checksum = checksum xor payloadByte.toInt()
                i = j
            }
            packet[packet.size - 1] = (checksum and 0xFF).toByte()
            return packet
        }
    }

    /**
     * GET_FIRMWARE_VERSION and every GET_VARIABLE type share code 0xA1 with an empty payload, so
     * they build the same two bytes and pollVariables queues seven identical packets.
     */
    init {
        registerCommand(CommandType.NULL, 0, byteArrayOf())
        registerCommand(CommandType.GET_FIRMWARE_VERSION,  0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.RESET_ALL_COUNTERS, 0xE2.toByte(), byteArrayOf())
        registerCommand(CommandType.SET_MOTOR_START, 0xE1.toByte(), byteArrayOf())
        registerCommand(CommandType.SET_MOTOR_PAUSE, 0xE0.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_RPM, 0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_SPEED, 0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_RESISTANCE, 0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_DISTANCE, 0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_PULSE,  0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_EQUIPMENT_STATUS, 0xA1.toByte(), byteArrayOf())
        registerCommand(CommandType.GET_VARIABLE_SLOPE, 0xA1.toByte(), byteArrayOf())
        COMMANDS.size
    }
}
