/*
 * Reads a Bluetooth rowing machine by turning notification bytes into speed, heart rate, a counter
 * and a status value. It then runs a staleness check that can zero these values and forwards the
 * result to onEquipmentUpdate. Staleness depends on the previousSample and latestSample pair,
 * which shifts on every data packet, and on sampleCount, which this class only resets.
 */
package unnamed

import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentFeature
import com.jalrilia.equipment.Equipment2.EquipmentType2
import java.util.UUID

open class RowingMachineDevice4(
    context: Context,
    address: String
) : SensorPollingDevice(context, address) {

    @JvmField
    var previousSample: Long = 0

    @JvmField
    var latestSample: Long = 0

    init {
        mType = EquipmentType2.TYPE_ROWING_MACHINE
        mSender[EquipmentFeature.FEATURE_CADENCE] = true
        mSender[EquipmentFeature.FEATURE_DISTANCE] = true
        mSender[EquipmentFeature.FEATURE_POWER] = true
        mSender[EquipmentFeature.FEATURE_SPEED] = true
    }

    final override fun onServicesDiscovered(services: List<BluetoothGattService>) {
        super.onServicesDiscovered(services)
        bleHelper.setNotify(SERVICE_UUID2, true)
    }

    final override fun isDataStale(): Boolean {
        // A change in the sample value resets sampleCount to zero. Data counts as stale only when
        // the last two samples are equal and sampleCount has reached 12.
        if (previousSample != latestSample) {
            sampleCount = 0
        }
        return previousSample == latestSample && sampleCount >= 12
    }

    /**
     * isDataStale is called more than once here. After its first call it keeps returning the same
     * answer, because it only clears sampleCount when the samples differ, and a cleared count then
     * fails the check of 12 or more.
     */
    final override fun resetStaleData(force: Boolean) {
        isDataStale()
        mSpeed = if (isDataStale()) 0.0f else mSpeed
        mHeartRate = if (!isDataStale()) mHeartRate else 0.0f
        counter = if (isDataStale()) 0 else counter
        pendingValue = if (!isDataStale()) pendingValue else 0.toShort()
        super.resetStaleData(force)
    }

    final override fun onCharacteristicWrite(uuid: UUID, bytes: ByteArray?) {
        if (uuid == DATA_CHARACTERISTIC_UUID) {
            if (bytes != null) {
                // For example, a raw value of 2778 gives 2778 / 1000.1 * 3.6, which is about 10.0.
                mSpeed = readUnsignedValue(2, 4, bytes) / 1000.1f * 3.6f
                mHeartRate = readUnsignedValue(1, 6, bytes) * 1.0f
                // A raw heart rate of 255 is stored as 0.
                if (mHeartRate == 255.0f) {
                    mHeartRate = 0.0f
                }
                counter = readUnsignedValue(1, 5, bytes).toInt()
                // Moves the old sample back before reading the new one, so that isDataStale
                // compares two packets in a row.
                previousSample = latestSample
                latestSample = readUnsignedValue(2, 8, bytes).toLong()
            }
        } else if (uuid == STATUS_CHARACTERISTIC_UUID) {
            // Status packets use !!, so a null payload here throws.
            pendingValue = readUnsignedValue(2, 4, bytes!!).toInt().toShort()
        }
        resetStaleData(isDataStale())
        // The first three arguments are always the fixed values -1, 0.0f and -1.0f; only heart
        // rate, counter, speed and pendingValue come from the device.
        super.onEquipmentUpdate(
            (-1).toShort(),
            0.0f,
            -1.0f,
            mHeartRate.toInt(),
            counter,
            mSpeed,
            pendingValue
        )
    }

    companion object {
        @JvmField
        val SERVICE_UUID2: UUID =
            UUID.fromString("CE060030-43E5-11E4-916C-0800200C9A66")

        @JvmField
        val DATA_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("CE060032-43E5-11E4-916C-0800200C9A66")

        @JvmField
        val STATUS_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("CE060036-43E5-11E4-916C-0800200C9A66")
    }
}
