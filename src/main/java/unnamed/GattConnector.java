/*
 * Opens a GATT connection to a Bluetooth device, with the given callback receiving its connection
 * and service events.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

public final class GattConnector {
    /**
     * Connects over Bluetooth LE (API 23 and later), without auto-connect.
     */
    public static BluetoothGatt connectGatt(BluetoothDevice device, Context context, BluetoothGattCallback callback) {
        // Returns the BluetoothGatt at once; whether the link comes up arrives later through the
        // callback.
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }
}
