/*
 * Callback whose one method, onDeviceFound, receives a BleDevice.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public interface BleDeviceCallback<T> {
    void onDeviceFound(BleDevice bleDevice);
}
