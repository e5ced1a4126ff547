/*
 * Drives a piece of BLE fitness equipment through a byte protocol. After service discovery it
 * subscribes to notifications, picks its characteristics and writes one empty packet.
 * onCharacteristicWrite then handles each incoming packet by its second byte: it answers, reads
 * settings, starts a one-second timer task, or decodes a data packet into speed, distance, slope,
 * calories and km/h for onEquipmentUpdate. setLevel and receive keep the level, and
 * sendStartCommand sends it out. Disconnect clears the handshake flags and swaps in a fresh timer,
 * so the next connection starts over.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2
import java.util.Timer
import java.util.UUID
import kotlin.experimental.and

open class BleEquipment(context: Context?, deviceAddress: String?) :
    BleEquipmentController(context, deviceAddress) {
    /**
     * Level sent by sendStartCommand; setLevel clamps it between the min and max level, and
     * receive converts it from a slope.
     */
    private var level = 0
    /**
     * Makes sendStartCommand use mode 4 instead of 1 after the first send; cleared on disconnect.
     */
    private var started = false
    /**
     * Keeps the opening empty packet to one per connection, even if services are discovered again.
     */
    private var initialized = false
    /**
     * A cancelled java.util.Timer cannot schedule again, so onEquipmentDisconnected replaces it
     * with a new one.
     */
    private var dataTimer = Timer("dataLoop", false)
    /**
     * Set from byte 7 of the settings reply; when false, speeds are scaled by 1.609344 to turn
     * miles into kilometres.
     */
    private var isMetric = false

    /**
     * Raw speed from the last data packet, -1 before the first one; for rowing machines its change
     * over time gives speedKmh.
     */
    private var speed = -1F

    private var previousSpeed = -1F
    /**
     * Counts consecutive rowing data packets without a usable change; once it passes 8, speedKmh
     * drops to 0.
     */
    private var stallCounter = 0
    /**
     * Whole seconds since the epoch at the last rowing speed update, -1 until the first rowing
     * packet.
     */
    private var lastTime = -1L
    private var speedKmh = -1F

    override fun startTraining() {
    }

    override fun onServicesDiscovered(gattServices: List<BluetoothGattService>) {
        super.onServicesDiscovered(gattServices)
        bleHelper.enableNotifications(SERVICE_UUID, true)
        bleHelper.selectReadCharacteristic(NOTIFY_UUID)
        bleHelper.selectWriteCharacteristic(WRITE_UUID)
        if (!initialized) {
            bleHelper.writePacket(byteArrayOf())
            initialized = true
        }
    }

    override fun onEquipmentDisconnected() {
        super.onEquipmentDisconnected()
        initialized = false
        started = false
        dataTimer.cancel()
        dataTimer = Timer("dataLoop", false)
    }

    override fun readyToStart() {}

    override fun onCharacteristicWrite(characteristic: UUID, data: ByteArray) {
        if (characteristic == NOTIFY_UUID && data != null) {
            // Only packets of at least 4 bytes whose first byte is -14 are handled; -14 is the
            // signed form of the 0xF2 that starts sendStartCommand's packet. The second byte
            // selects the reply.
            if (data[0].toInt() == -14) {
                if (data.size >= 4) {
                    if (data[1].toInt() == -48) {
                        bleHelper.writePacket(byteArrayOf())
                    } else if (data[1].toInt() == -47) {
                        // A settings reply needs 16 bytes: byte 5 becomes the max level and byte 7
                        // the unit flag; a shorter one is answered with an empty packet.
                        if (data.size >= 16) {
                            mMaxLevel = data[5].toFloat()
                            isMetric = data[7].toInt() != 2
                            sendEmptyCommand()
                        } else bleHelper.writePacket(byteArrayOf())
                    } else if (data[1].toInt() == -44) {
                        if (data.size >= 6) {
                            val dataLoop = OwnerTimerTask(this)
                            // The task first runs after one second and then every second until the
                            // timer is cancelled on disconnect.
                            dataTimer.scheduleAtFixedRate(dataLoop, 1000, 1000)
                        } else sendEmptyCommand()
                    } else if (data[1].toInt() == -45) {
                        // Data packets under 20 bytes are dropped without any reply.
                        if (data.size >= 20) {
                            // Bytes 5 and 6 are read big-endian and multiplied by 10: bytes 1 and
                            // 44 give 300, so speed is 3000.
                            speed = (toUnsigned(data[5]) * 256 + toUnsigned(data[6])) * 10F
                            if (!isMetric) {
                                speed = (speed * 1.609344).toFloat()
                            }
                            val distance =
                                toUnsigned(data[9]) * 256 + toUnsigned(data[10])
                            var slope = -1
                            // Slope stays -1 except for bikes and ellipticals, which report it in
                            // byte 11.
                            if (mType == Equipment2.EquipmentType2.TYPE_BIKE || mType == Equipment2.EquipmentType2.TYPE_ELLIPTICAL) slope =
                                toUnsigned(
                                    data[11]
                                )

                            if (mType == Equipment2.EquipmentType2.TYPE_BIKE || mType == Equipment2.EquipmentType2.TYPE_ELLIPTICAL) {
                                // Bytes 12 and 13 hold tenths: 1 and 44 give 300, so speedKmh is
                                // 30.0.
                                speedKmh =
                                    (toUnsigned(data[12]) * 256 + toUnsigned(data[13])) / 10F
                                if (!isMetric) {
                                    speedKmh = (speedKmh * 1.609344).toFloat()
                                }
                            } else if (mType == Equipment2.EquipmentType2.TYPE_ROWING_MACHINE) {
                                // Derive the speed from how fast the reported value changes per second
                                if (speed != previousSpeed && lastTime != -1L) {
                                    stallCounter = 0
                                    if (previousSpeed != -1F) {
                                        // This local shadows the speed field, so the field keeps
                                        // the raw value that is passed to onEquipmentUpdate.
                                        var speed =
                                            (speed - previousSpeed) / ((System.currentTimeMillis() / 1000L) - lastTime)

                                        // A falling value is reported as 0 rather than as a
                                        // negative speed.
                                        if (speed < 0) {
                                            speed = 0f
                                        }

                                        speedKmh = (speed * 3.6).toFloat()

                                        lastTime = (System.currentTimeMillis() / 1000L)
                                    }
                                } else {
                                    // After more than 8 unchanged packets in a row, speedKmh is
                                    // forced to 0; any change resets the count.
                                    stallCounter++
                                    if (stallCounter > 8) speedKmh = 0f
                                }

                                previousSpeed = speed

                                if (lastTime == -1L) {
                                    lastTime = (System.currentTimeMillis() / 1000L)
                                }
                            }

                            val calories =
                                toUnsigned(data[16]) * 256 + toUnsigned(data[17])

                            // Distance is truncated to a Short, so values above 32767 wrap to
                            // negative; the first and third arguments are fixed at -1 and 0.
                            onEquipmentUpdate(
                                (-1).toShort(),
                                speed,
                                0F,
                                slope,
                                calories,
                                speedKmh,
                                distance.toShort()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun receive(feature: Equipment2.FeatureType, _level: Float) {
        super.receive(feature, _level)
        when (feature) {
            // Only LEVEL features change the level, through slopeToLevel with bounds 1 and the max
            // level; other features only reach the superclass.
            Equipment2.FeatureType.LEVEL -> level = slopeToLevel(_level, 1, mMaxLevel.toInt())
            else -> {}
        }
    }

    override fun resume() {}

    /**
     * Sets the level value, clamped between the minimum and maximum level
     */
    override fun setLevel(level: Float) {
        super.setLevel(level)
        // Values are truncated after clamping: with a max of 16, 20 gives 16 and 3.7 gives 3.
        if (level > mMaxLevel) this.level = mMaxLevel.toInt()
        else if (level < mMinLevel) this.level = mMinLevel.toInt()
        else this.level = level.toInt()
    }

    /**
     * Resets the equipment to its minimum level
     */
    override fun stop() {
        // Only sets the level to the minimum; no packet is written here.
        setLevel(mMinLevel)
    }

    /**
     * Sends the mode and level command to the equipment
     */
    fun sendStartCommand() {
        var mode: Int = if (started) 4 else 1
        // With a known max level, the level goes in byte 4 and byte 5 is 0; otherwise byte 4 is 1
        // and the level goes in byte 5.
        val level1: Int = if (mMaxLevel > 0) level else 1
        val level2: Int = if (mMaxLevel <= 0) level else 0
        // 444 is 0xF2 + 0xC3 + 7 and -2 is the two -1 bytes, so the checksum is the low byte of
        // the sum of the ten bytes before it. For example, mode 1 with level 5 gives 448, which is
        // byte 0xC0.
        var sum = mode + level1 + level2 + 444 - 2
        sum = (sum.toByte() and 0xff.toByte()).toInt()
        val finalCommand = byteArrayOf(
            0xf2.toByte(),
            0xc3.toByte(),
            7,
            mode.toByte(),
            level1.toByte(),
            level2.toByte(),
            0,
            0,
            -1,
            -1,
            sum.toByte()
        )
        bleHelper.writePacket(finalCommand)
        // Set after writing, so every later call sends mode 4.
        started = true
    }

    fun sendEmptyCommand() {
        bleHelper.writePacket(byteArrayOf())
    }

    /**
     * Reads a signed byte as 0 to 255: -1 gives 255 and -14 gives 242.
     */
    fun toUnsigned(value: Byte): Int {
        return if (value < 0) 256 + value else value.toInt()
    }

    /**
     * Ids of the service subscribed for notifications and of the characteristics read from and
     * written to.
     */
    companion object {
        val WRITE_UUID = UUID.fromString("")
        val SERVICE_UUID = UUID.fromString("")
        val NOTIFY_UUID = UUID.fromString("")
    }
}
