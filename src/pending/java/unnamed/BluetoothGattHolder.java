/*
 * Keeps Bluetooth GATT connection state in public mutable fields plus a static listener, and looks
 * up a BluetoothGatt by index.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayList;

public class BluetoothGattHolder {
    public static BleEventListener instance;
    public ArrayList gatts;
    public ArrayList services;
    public ArrayList connectedDevices;
    public int connectionState;
    public int mtuSize;
    public boolean busy;
    public int retryCount;

    public final BluetoothGatt getGatt(int i) {
        ArrayList arrayList = this.gatts;
        // A null list or an index at or past the size returns null instead of throwing.
        if (arrayList == null || arrayList.size() <= i) {
            return null;
        }
        return (BluetoothGatt) this.gatts.get(i);
    }
}
