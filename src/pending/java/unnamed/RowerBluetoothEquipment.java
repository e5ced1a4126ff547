/*
 * Drives a Bluetooth rowing machine: it registers cadence, distance, calorie, power and heart-rate
 * features as sent and slope as received. Once services are discovered, it chooses the primary or
 * the alternative UUIDs and sends a parameter packet. Replies arriving in onCharacteristicWrite
 * are dispatched on their command byte. Each reply either sends the next packet, marks the device
 * connected, stores a resistance level or device address, starts a once-per-second polling timer,
 * or parses a data frame into onEquipmentUpdate. Each outgoing packet carries the current
 * addressHigh and addressLow, which a reply can change, and ends in a checksum.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public final class RowerBluetoothEquipment extends BaseEquipment3 {
   public final UUID serviceUuid;
   public final UUID writeUuid;
   public final UUID readUuid;
   public final byte header;
   /**
    * Both start at 1 and are replaced from bytes 2 and 3 of a -73 reply; every outgoing packet
    * reads their current values.
    */
   public byte addressHigh;
   public byte addressLow;
   public final UUID altServiceUuid;
   public final UUID altReadUuid;
   public final UUID altWriteUuid;
   public Timer dataTimer;
   /**
    * -1 until a -79 reply stores byte 4 minus one; it is passed to slopeToLevel as the third
    * argument.
    */
   public int resistanceLevel;
   public final byte baseLevel;
   /**
    * Running total that grows by the computed speed on each data frame.
    */
   public float distance;
   /**
    * Counts consecutive data frames with zero power; the first nonzero reading resets it.
    */
   public int stallCount;

   public RowerBluetoothEquipment(Context context, String deviceAddress) {
      super(context, deviceAddress);
      this.serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
      this.writeUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
      this.readUuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
      this.header = -16;
      this.addressHigh = 1;
      this.addressLow = 1;
      this.altServiceUuid = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
      this.altReadUuid = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
      this.altWriteUuid = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
      // Non-daemon timer. Tasks are only scheduled on it once a -75 reply matches baseLevel; such a
      // reply replaces it with a fresh one, and a disconnect cancels it.
      this.dataTimer = new Timer("dataLoop", false);
      this.resistanceLevel = -1;
      this.baseLevel = 1;
      this.mType = Equipment2.EquipmentType.TYPE_ROWING_MACHINE;
      this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
      this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
      this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
      this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
      this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
      this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
      this.mCanStaleData = true;
   }

   @Override
   public final void disconnect() {
      super.disconnect();
      this.dataTimer.cancel();
   }

   @Override
   public final void onEquipmentDisconnected() {
      super.onEquipmentDisconnected();
      this.dataTimer.cancel();
   }

   @Override
   public final void setLevel(float value) {
      super.setLevel(value);
      // The float level is truncated toward zero, so 3.9 sends resistance 3.
      this.sendResistance((int)value);
   }

   @Override
   public final void receive(Equipment2.FeatureType featureType, float value) {
      super.receive(featureType, value);
      if (featureType == Equipment2.FeatureType.FEATURE_SLOPE) {
         // Slope is turned into a level; a level equal to currentResistance is not sent again, so
         // repeated slope values cause no writes.
         int resistance = this.slopeToLevel(value, 1, this.resistanceLevel);
         float level = (float)resistance;
         if (level == this.currentResistance) {
            return;
         }
         this.sendResistance(resistance);
         this.currentResistance = level;
      }
   }

   // Packets are {header, command, address high, address low, [payload], checksum},
   // the checksum being the low byte of the sum of the preceding bytes
   public final void sendParams() {
      byte high = this.addressHigh;
      byte low = this.addressLow;
      byte head = this.header;
      // Java adds before it masks, so the checksum is (sum) & 255: header -16, command -96 and
      // address 1, 1 sum to -110, which masks to 146 and casts back to byte -110.
      this.bleHelper.writePacket(new byte[]{head, -96, high, low, (byte)(head - 96 + high + low & 255)});
   }

   public final void sendLevelQuery(byte level) {
      byte high = this.addressHigh;
      byte low = this.addressLow;
      // The level is sent plus one, so baseLevel 1 goes out as 2 and the checksum sum is -16 - 91
      // + 1 + 1 + 2 = -103.
      int value = level + 1;
      byte head = this.header;
      this.bleHelper.writePacket(new byte[]{head, -91, high, low, (byte)value, (byte)(head - 91 + high + low + value & 255)});
   }

   public final void sendResistance(int resistance) {
      // Resistance is sent plus one and cast to byte, so 5 goes out as 6, while values from 127 up
      // wrap, e.g. 127 becomes -128.
      byte value = (byte)(resistance + 1);
      byte high = this.addressHigh;
      byte low = this.addressLow;
      byte head = this.header;
      this.bleHelper.writePacket(new byte[]{head, -90, high, low, value, (byte)(head - 90 + high + low + value & 255)});
   }

   @Override
   public final void onServicesDiscovered(List<BluetoothGattService> services) {
      super.onServicesDiscovered(services);
      BleManager helper = this.bleHelper;
      UUID service = this.serviceUuid;
      // Falls back to the alternative UUIDs whenever the primary service is not listed.
      if (BleManager.hasService(services, service)) {
         helper.enableNotifications(service, true);
         helper.selectReadCharacteristic(this.readUuid);
         helper.selectWriteCharacteristic(this.writeUuid);
      } else {
         helper.enableNotifications(this.altServiceUuid, true);
         helper.selectReadCharacteristic(this.altReadUuid);
         helper.selectWriteCharacteristic(this.altWriteUuid);
      }

      // The parameter packet starts the exchange whose replies are handled in
      // onCharacteristicWrite.
      this.sendParams();
   }

   @Override
   public final void onCharacteristicWrite(UUID uuid, byte[] val) {
      // Only replies of at least three bytes are examined; the command is byte 1, compared as a
      // signed byte.
      if (val != null && val.length > 2) {
         int command = val[1] & 255;
         kotlin.text.CharsKt.checkRadix(16);
         Integer.toString(command, 16);

         for (byte b : val) {
            kotlin.text.CharsKt.checkRadix(16);
            Integer.toString(b & 255, 16);
         }

         byte response = val[1];
         // A -80 reply is answered with a -95 packet and marks the device connected.
         if (response == -80) {
            byte high = this.addressHigh;
            byte low = this.addressLow;
            byte head = this.header;
            this.bleHelper.writePacket(new byte[]{head, -95, high, low, (byte)(head - 95 + high + low & 255)});
            this.setIsConnected();
            return;
         }
         byte level = this.baseLevel;
         if (response == -79) {
            // Shorter -79 replies are ignored; otherwise byte 4 minus one becomes resistanceLevel,
            // followed by a level query for baseLevel.
            if (val.length > 4) {
               this.resistanceLevel = val[4] - 1;
               this.sendLevelQuery(level);
               return;
            }
         } else if (response == -78) {
            // Data frames need at least 20 bytes because the fields reach index 19.
            if (val.length > 19) {
               // Each value is sent as two bytes offset by one
               int calories = (val[8] - 1) * 256 + val[9] - 1;
               short cadence = (short)((val[12] - 1) * 256 + val[13] - 1);
               short power = (short)((val[16] - 1) * 256 + val[17] - 1);
               int heartRate = (val[14] - 1) * 256 + val[15] - 1;
               // Byte 18 counts sixty times and byte 19 once, each minus one: bytes 3 and 31 give
               // 150 s, so speed is 500 / 150 ≈ 3.33 and speedKmh ≈ 12.0; a zero pace leaves speed
               // at 0 rather than dividing by zero.
               float paceSeconds = (val[18] - 1) * 60.0F + (val[19] - 1);
               float speed = 0.0F;
               if (paceSeconds != 0.0F) {
                  speed = 500.0F / paceSeconds;
               }
               // Distance adds one speed value per data frame.
               float totalDistance = this.distance += speed;
               float speedKmh = speed * 3.6F;
               if (power == 0) {
                  ++this.stallCount;
               } else {
                  this.stallCount = 0;
               }

               this.onEquipmentUpdate(cadence, totalDistance, 0.0F, heartRate, calories, speedKmh, this.stallCount <= 3 ? power : (short)0);
               return;
            }
         } else {
            // A -77 reply triggers another level query for baseLevel.
            if (response == -77) {
               this.sendLevelQuery(level);
               return;
            }
            if (response == -75) {
               // Only an echo whose byte 4 minus one equals baseLevel starts polling.
               if (val.length > 4 && (byte)(val[4] - 1) == level) {
                  TimerTask task = new TimerTask() {
                     @Override
                     public final void run() {
                        RowerBluetoothEquipment equipment = RowerBluetoothEquipment.this;
                        BleManager helper = equipment.bleHelper;
                        // Header and address are read on every run, so an address changed by a -73
                        // reply reaches later polls.
                        byte head = equipment.header;
                        byte high = equipment.addressHigh;
                        byte low = equipment.addressLow;
                        helper.writePacket(new byte[]{head, -94, high, low, (byte)(head - 94 + high + low & 255)});
                     }
                  };
                  // From now on, a -94 packet is sent every 1000 ms; a repeated echo replaces the
                  // polling instead of adding to it.
                  this.dataTimer.cancel();
                  // A cancelled Timer accepts no new tasks, so a fresh one is created here; this
                  // also lets polling restart after disconnect or onEquipmentDisconnected has
                  // cancelled the old timer.
                  this.dataTimer = new Timer("dataLoop", false);
                  // A delay of 0 sends the first poll at once.
                  this.dataTimer.scheduleAtFixedRate(task, 0L, 1000L);
                  return;
               }
            } else if (response == -73 && val.length > 3) {
               // A -73 reply with at least four bytes sets the device address and resends the
               // parameters using it.
               this.addressHigh = val[2];
               this.addressLow = val[3];
               this.sendParams();
            }
         }
      }
   }
}
