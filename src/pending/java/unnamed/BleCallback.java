/*
 * Declares the three callbacks a Bluetooth LE listener receives for a BleDevice: a GATT
 * characteristic changing, the device connecting, and the device disconnecting.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.xm.fit.fsble.ble.model.BleDevice;

public interface BleCallback<T> {
    public void onCharacteristicChanged(BleDevice device, BluetoothGattCharacteristic characteristic);

    public void onDeviceConnected(BleDevice device);

    public void onDeviceDisconnected(BleDevice device);
}
