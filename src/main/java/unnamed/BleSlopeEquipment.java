/*
 * Drives a BLE slope trainer. Once services are discovered it enables notifications, picks the
 * characteristics, fixes the level range at 0 to 15 and starts a one-second DataLoopTask timer.
 * Slope changes from setLevel, receive and onTrainingStopped all go through sendSlope, which
 * writes a 13-byte frame only when the slope has changed. setPowerTarget writes its own frame.
 * Incoming 13-byte frames in onCharacteristicWrite update speedKmh, cadence and power, and are
 * passed on through onEquipmentUpdate.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.List;
import java.util.Timer;
import java.util.UUID;

import kotlin.UByte;

public class BleSlopeEquipment extends BleEquipmentController {
   public static final UUID notifyUuid = UUID.fromString("6E40FEC1-B5A3-F393-E0A9-E50E24DCCA9E");
   public static final UUID readUuid = UUID.fromString("6E40FEC3-B5A3-F393-E0A9-E50E24DCCA9E");
   public static final UUID writeUuid = UUID.fromString("6E40FEC2-B5A3-F393-E0A9-E50E24DCCA9E");
   /**
    * Non-daemon timer, so its thread keeps running until it is cancelled; tasks are first
    * scheduled on it in onServicesDiscovered.
    */
   public final Timer dataTimer = new Timer("dataLoop", false);
   public int cadence;
   public int power;
   public float speedKmh;

   public BleSlopeEquipment(Context context, String deviceId) {
      super(context, deviceId);
      // Cadence and power stay -1 until the first frame carrying them arrives in
      // onCharacteristicWrite.
      this.cadence = -1;
      this.power = -1;
   }

   public static int unsignedByte(byte value) {
      UByte.Companion companion = UByte.Companion;
      return value & 255;
   }

   @Override
   public final void onServicesDiscovered(List<BluetoothGattService> services) {
      super.onServicesDiscovered(services);
      UUID notify = notifyUuid;
      BleManager helper = this.bleHelper;
      helper.enableNotifications(notify, true);
      // Writes go to the characteristic in readUuid and reads to the one in writeUuid, exactly as
      // selected here.
      helper.selectWriteCharacteristic(readUuid);
      helper.selectReadCharacteristic(writeUuid);
      this.mMinLevel = 0.0F;
      this.mMaxLevel = 15.0F;
      DataLoopTask loopTask = new DataLoopTask(this);
      // The first tick comes one second after discovery, then one every second at a fixed rate; a
      // second discovery would schedule another task on the same timer.
      this.dataTimer.scheduleAtFixedRate(loopTask, 1000L, 1000L);
   }

   @Override
   public final void onTrainingStopped() {
      super.onTrainingStopped();
      // Sends slope 5.0 when training stops; sendSlope drops it if 5.0 was already the last slope
      // sent.
      this.sendSlope(5.0F);
   }

   @Override
   public final void receive(FeatureType feature, float value) {
      super.receive(feature, value);
      if (feature == FeatureType.FEATURE_SLOPE) {
         this.sendSlope(value);
      }

   }

   @Override
   public final void setLevel(float level) {
      super.setLevel(level);
      this.sendSlope(level);
   }

   @Override
   public final void setPowerTarget(float target) {
      super.setPowerTarget(target);
      // Target in 0.25 steps, sent low byte first, followed by a checksum byte
      int raw = (int)((double)target / 0.250D);
      byte low = (byte)(raw % 256);
      byte high = (byte)(raw / 256);
      // For a target of 100: raw is 400, low 144, high 1, and the checksum is 144 + 1417 + 1 =
      // 1562, truncated to a byte, which is 26.
      byte checksum = (byte)(low + 1417 + high);
      byte[] packet = new byte[]{(byte)-92, (byte)9, (byte)79, (byte)5, (byte)49, (byte)255, (byte)255, (byte)255, (byte)255, (byte)255, low, high, checksum};
      this.bleHelper.writePacket(packet);
   }

   public final void sendSlope(float slope) {
      // Only a change from mLastTargetSlope is written, so repeated calls with the same value send
      // a single frame.
      if (slope != this.mLastTargetSlope) {
         // Slope offset by 200 in 0.01 steps, sent low byte first, then rolling resistance and a checksum byte
         int raw = (int)((slope + 200.0F) / 0.01F);
         // Slope 0 gives raw 20000, so low is 32 and high is 78.
         byte low = (byte)(raw % 256);
         byte high = (byte)(raw / 256);
         // Rolling resistance in steps of 0.00005, so 0.004 becomes 80.
         byte resistance = (byte)((double)this.mRollingResistance / (Math.pow(10.0D, -5.0D) * 5.0D));
         byte checksum = (byte)(low + 1164 + high + resistance);
         kotlin.text.CharsKt.checkRadix(16);
         Integer.toString(low & 255, 16);
         kotlin.text.CharsKt.checkRadix(16);
         Integer.toString(high & 255, 16);
         kotlin.text.CharsKt.checkRadix(16);
         Integer.toString(checksum & 255, 16);
         kotlin.text.CharsKt.checkRadix(16);
         Integer.toString(resistance & 255, 16);
         byte[] packet = new byte[]{(byte)-92, (byte)9, (byte)79, (byte)5, (byte)51, (byte)255, (byte)255, (byte)255, (byte)255, low, high, resistance, checksum};
         this.bleHelper.writePacket(packet);
         // Recorded only after the write call, so a write that throws leaves the previous slope in
         // place and a retry resends.
         this.mLastTargetSlope = slope;
      }
   }

   @Override
   public final void onCharacteristicWrite(UUID uuid, byte[] data) {
      if (data != null) {
         for(byte value : data) {
            kotlin.text.CharsKt.checkRadix(16);
            Integer.toString(value & 255, 16);
            unsignedByte(value);
         }
      }

      // Only frames of exactly 13 bytes starting with -92 are parsed, and byte 4 picks the layout;
      // any other byte 4 value still triggers the update below with the stored values.
      if (data != null && data.length != 0 && data[0] == -92 && data.length == 13) {
         switch(data[4]) {
         case 16:
            int speedLow = unsignedByte(data[8]);
            int speedHigh = unsignedByte(data[9]);
            // Bytes 8 and 9, low byte first, times 0.001 and 3.6; a raw value of 10000 gives 36.
            this.speedKmh = (float)(speedHigh * 256 + speedLow) * 0.001F * 3.6F;
            break;
         case 25:
            int rawCadence = unsignedByte(data[6]);
            int cadenceValue = rawCadence;
            // A cadence byte of 255 is reported as 0.
            if(rawCadence == 255) {
               cadenceValue = 0;
            }

            this.cadence = cadenceValue;
            int powerLow = unsignedByte(data[9]);
            byte powerHighRaw = data[10];
            // Only the low four bits of byte 10 count, so bytes 44 and 0x31 give 44 + 1 * 256 =
            // 300.
            int powerHigh = unsignedByte((byte)(powerHighRaw & 15));
            this.power = powerLow + powerHigh * 256;
            break;
         }

         // Speed, cadence and power are sent with the latest stored values, whichever frame type
         // arrived; the other positions get -1.
         super.onEquipmentUpdate((short)-1, -1.0F, -1.0F, -1, this.cadence, this.speedKmh, (short)this.power);
      }

   }
}
