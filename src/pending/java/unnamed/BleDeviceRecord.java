/*
 * Groups a BLE device with its connection, listener and raw data, and treats two records as equal
 * when their devices' c fields are equal.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public final class BleDeviceRecord implements Cloneable {
   public BleDevice device;
   public EquipmentType2 connection;
   public FitDeviceData listener;
   public byte[] data;

   @Override
   public BleDeviceRecord clone() {
      try {
         // Object.clone copies fields shallowly, so the copy shares the same device, listener and
         // data array.
         Object copy = super.clone();
         return (BleDeviceRecord)copy;
      } catch (CloneNotSupportedException e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public boolean equals(Object otherRecordObj) {
      // Only device.c is compared; connection, listener and data play no part in equality.
      return this.device.c.equals(((BleDeviceRecord)otherRecordObj).device.c);
   }
}
