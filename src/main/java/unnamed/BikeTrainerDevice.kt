/*
 * Drives a Bluetooth bike trainer that takes slope and power targets and reports power, speed and
 * cadence. Service discovery and every control write enable notifications on TRAINER_SERVICE and
 * select TRAINER_CHARACTERISTIC. The first changed slope target arms pendingPowerTarget and
 * schedules two delayed follow-ups. Later slope changes go straight to setSlopePercent until
 * setPowerTarget clears the flag. A write acknowledgement of 1, 64, 64 switches setLevel to the
 * slope path.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalrilia.equipment.Equipment2
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class BikeTrainerDevice(context: Context, address: String) : BleEquipment(context, address) {

    /**
     * True from the first changed slope target until setPowerTarget runs; while it is true,
     * receive sends slope changes at once instead of scheduling the delayed pair.
     */
    var pendingPowerTarget = false

    /**
     * Set by onCharacteristicWrite on the calibration acknowledgement; no method here clears it,
     * so setLevel stays on the slope path afterwards.
     */
    var calibrating = false

    init {
        mReceiver[Equipment2.FeatureType.FEATURE_SLOPE] = true
        mReceiver[Equipment2.FeatureType.FEATURE_POWER] = true
        mSender[Equipment2.FeatureType.FEATURE_POWER] = true
        mSender[Equipment2.FeatureType.FEATURE_SPEED] = true
        mSender[Equipment2.FeatureType.FEATURE_CADENCE] = true

        mType = Equipment2.EquipmentType2.TYPE_BIKE
        mCanStaleData = true

        targetPowerSupported = true
    }

    override fun onServicesDiscovered(list: List<BluetoothGattService>) {
        bleHelper.enableNotifications(TRAINER_SERVICE, true)
        bleHelper.selectWriteCharacteristic(TRAINER_CHARACTERISTIC)
        super.onServicesDiscovered(list)
    }

    override fun receive(feature: Equipment2.FeatureType, f: Float) {
        super.receive(feature, f)

        // Acts only when the target differs from the last one, which it reads after super.receive
        // has handled the value.
        if (feature == Equipment2.FeatureType.FEATURE_SLOPE && mTargetSlope != mLastTargetSlope) {
            if (!pendingPowerTarget) {
                pendingPowerTarget = true
                // Scales to integers, e.g. weight 75.5 gives 7550, rolling resistance 0.004 gives
                // 40 and wind resistance 0.51 gives 510.
                val weight = (mWeight * 100f).toInt()
                val rollingResistance = (mRollingResistance * 10000f).toInt()
                val windResistance = (mWindResistance * 1000f).toInt()
                writeControlPoint(byteArrayOf())
                // The delays fix the order: the empty command runs 500 ms after this write and the
                // slope resend at 1000 ms, both on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ sendEmptyCommand(this) }, 500)
                Handler(Looper.getMainLooper()).postDelayed({ resendTargetSlope(this) }, 1000)
            } else {
                setSlopePercent(mTargetSlope)
            }
        }
    }

    override fun setLevel(level: Float) {
        if (jalriliaId == 66 || calibrating) {
            setSlopePercent(percentageToSlope(level))
        } else {
            // Clamps level to 0..1 and inverts it onto 0..16383, e.g. level 0.25 gives (1 - 0.25)
            // * 16383 = 12287.
            val resistance = min(max(level, 0f), 1f)
            val res = ((1f - max(0.0, resistance.toDouble()).toFloat()) * 16383f).toInt()
            writeControlPoint(byteArrayOf())
        }
    }

    override fun setPowerTarget(watt: Float) {
        pendingPowerTarget = false;
        val power = watt.toInt()
        writeControlPoint(byteArrayOf())
    }

    fun setSlopePercent(slope: Float) {
        // Clamps slope/100 to -1..1, shifts it to 0..2 and scales by 32768, so -100% maps to 0, 0%
        // to 32768 and 5% to 34406.
        val slopeSye = ((max(-1.0, min((slope / 100f).toDouble(), 1.0)) + 1.0).toFloat() * 65536f / 2f).toInt()
        writeControlPoint(byteArrayOf())
    }

    fun writeControlPoint(buffer: ByteArray) {
        // Repeats the discovery setup before each write so the packet goes to
        // TRAINER_CHARACTERISTIC.
        bleHelper.enableNotifications(TRAINER_SERVICE, true)
        bleHelper.selectWriteCharacteristic(TRAINER_CHARACTERISTIC)
        bleHelper.writePacket(buffer)
    }

    override fun onCharacteristicWrite(uuid: UUID, value: ByteArray) {
        super.onCharacteristicWrite(uuid, value)

        if (TRAINER_CHARACTERISTIC == uuid && value.size >= 3) {
            val opCode = value[0]
            val subcmd = value[1]
            val subcmd2 = value[2]

            if (opCode.toInt() == 1 && subcmd == 64.toByte() && subcmd2 == 64.toByte()) {
                calibrating = true
                // With calibrating now true, this goes through percentageToSlope and
                // setSlopePercent.
                setLevel(0f)
            }
        }
    }

    companion object {
        @JvmField
        val TRAINER_SERVICE: UUID = UUID.fromString("")

        @JvmField
        val TRAINER_CHARACTERISTIC: UUID = UUID.fromString("")

        @JvmStatic
        fun sendEmptyCommand(device: BikeTrainerDevice) {
            // Truncated tenths: a circumference of 2.105 gives 21.
            val circumference = (device.mWheelCircumference * 10f).toInt()
            device.writeControlPoint(byteArrayOf())
        }

        @JvmStatic
        fun resendTargetSlope(device: BikeTrainerDevice) {
            // Reads mTargetSlope when the delayed call runs, so it sends the latest target, not
            // the one that armed the delay.
            device.setSlopePercent(device.mTargetSlope)
        }
    }
}
