/*
 * Models an elliptical trainer on top of FtmsEquipment. The constructor marks the features it
 * sends (power, slope, heart rate, distance, cadence) and the one it receives (slope). Each
 * track-resistance change is also fed to setResistanceFromSlope. After the base class handles a
 * characteristic write, cross-trainer data packets are walked with a running offset to pick out
 * speed, cadence and power. Error responses on the control point drive follow-up writes of stop,
 * pause and start opcodes, and isPaused records where that sequence stands.
 */
package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import java.util.UUID

class EllipticalEquipment(context: Context, address: String)
  : FtmsEquipment(context, address) {

  init {
    mType = EquipmentType2.TYPE_ELLIPTICAL
    mSender[FeatureType.FEATURE_POWER] = true
    mSender[FeatureType.FEATURE_SLOPE] = true
    mSender[FeatureType.FEATURE_HEART_RATE] = true
    mSender[FeatureType.FEATURE_DISTANCE] = true
    mSender[FeatureType.FEATURE_CADENCE] = true

    mReceiver[FeatureType.FEATURE_SLOPE] = true

    mCanStaleData = true
    isIntervalTrainingEnabled = true
  }

  /**
   * The base class handles the value first, and the same number is then applied as slope
   * resistance, so callers set both with one call.
   */
  override fun setTrackResistance(resistance: Float) {
    super.setTrackResistance(resistance)
    setResistanceFromSlope(resistance)
  }

  override fun onCharacteristicWrite(uuid: UUID, value: ByteArray?) {
    super.onCharacteristicWrite(uuid, value)
    var offset: Int
    if (value != null) {
      value.toUByteArray()
      if (uuid == crossTrainerDataUuid) {
        if (value.size < 3) return
        // the first byte holds the highest flag bits
        val flag = value[0]*0x10000 + value[1]*0x100 + value[2]
        // The offset starts at 2, and each field whose flag is present adds its width, whether or
        // not the field is read; for example, flag bytes 0x00 0x01 0x00 give flag 0x100, so speed
        // is read at offset 4 and cadence at offset 6.
        offset = 2
        // Speed is read when bit 0x10000 is clear, not when it is set, unlike every other field
        // here.
        if (flag and 0x10000 == 0) {
          offset += 2
          // The raw value is in hundredths, so a raw 1234 becomes a speed of 12.34.
          this.speed = BleEquipmentController.readUnsignedValue(2, offset, value) * .01f
        }
        // These fields are skipped, and only the offset moves past them.
        if (flag and 0x20000 == 0x20000) offset += 2
        if (flag and 0x40000 == 0x40000) offset += 3
        if (flag and 0x80000 == 0x80000) {
          // This value is read two bytes past the current offset, before the offset grows by 4,
          // and 0xffff leaves cadenceRpm unchanged.
          val cadence = BleEquipmentController.readUnsignedValue(2, offset+2, value).toInt()
          if (cadence < 0xffff) cadenceRpm = cadence
          offset += 4
        }
        if (flag and 0x100000 == 0x100000) offset += 2
        if (flag and 0x200000 == 0x200000) offset += 4
        if (flag and 0x400000 == 0x400000) offset += 4
        if (flag and 0x800000 == 0x800000) offset += 2
        if (flag and 0x100 == 0x100) {
          offset += 2
          this.cadence = BleEquipmentController.readUnsignedValue(2, offset, value).toInt()
        }
        if (flag and 0x200 == 0x200) offset += 2
        if (flag and 0x400 == 0x400) offset += 5
        if(flag and 0x800 == 0x800) {
          // The field is read one byte past the offset and then passed through setUnsignedPower.
          // It is the last field, so the offset is not moved.
          val power = BleEquipmentController.readUnsignedValue(1, offset+1, value).toInt()
          this.power = this.setUnsignedPower(power)
        }
      }
      else if (uuid == controlPointUuid && value.size >= 3) {
        value.toUByteArray()
        // requested is 1 when the third byte matches requestControlOpCode, and each branch below
        // acts differently on it.
        val requested = if (value[2] == requestControlOpCode) 1 else 0
        if (value[0] == errorResponseCode) {
          val op = value[1]
          val start = startOpCode
          val stop = stopOpCode
          val pause = pauseOpCode
          // The local copy lets the !! on the first use smart-cast bleHelper for the later calls
          // in the same branch.
          val bleHelper = bleHelper
          when(op) {
            // If the control request was not matched, a single 0x00 is written to the control
            // point. If it was matched, stop is sent, and if that write fails, pause then start is
            // sent and isPaused is set.
            0x00.toByte() -> {
              if (requested == 0) {
                bleHelper!!.selectWriteCharacteristic(uuid)
                bleHelper.writePacket(byteArrayOf(0x00.toByte()))
                return
              }
              if (!bleHelper!!.writePacket(byteArrayOf(stop))) {
                isPaused = true
                bleHelper.writePacket(byteArrayOf(pause, start))
                return
              }
            }
            // A matched control request resets track resistance to 5, which also sets slope
            // resistance through the override above.
            stop -> {
              if (requested != 0) {
                setTrackResistance(5f)
                return
              }
              isPaused = true
              bleHelper!!.selectWriteCharacteristic(uuid)
              if (!bleHelper.writePacket(byteArrayOf(pause, start))) {
                bleHelper.writePacket(byteArrayOf(pause, start))
                return
              }
            }
            // Only a matched request while still paused clears isPaused and sends stop again.
            pause -> {
              if (requested != 0 && isPaused) {
                isPaused = false
                bleHelper!!.selectWriteCharacteristic(uuid)
                bleHelper.writePacket(byteArrayOf(stop))
              }
            }
          }
        }
      }
    }
  }
}
