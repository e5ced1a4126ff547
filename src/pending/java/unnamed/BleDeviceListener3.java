/*
 * Callbacks that report a BLE device connecting, disconnecting, being found or being updated.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public interface BleDeviceListener3<T> {
    void onConnected(BleDevice device);
    void onDisconnected(BleDevice device);
    void onDeviceFound2(BleDevice device);
    void onDeviceUpdated(BleDevice device);
}
