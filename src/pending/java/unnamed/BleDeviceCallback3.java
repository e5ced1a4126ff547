/*
 * Receives a BleDevice each time one is found or lost.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public interface BleDeviceCallback3<T> {
    void onDeviceLost(BleDevice deviceLost);
    void onDeviceFound(BleDevice catchedDevice);
}
