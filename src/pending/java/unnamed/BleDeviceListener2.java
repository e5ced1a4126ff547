/*
 * Callbacks for a BLE device connecting, disconnecting, becoming ready or changing state, and for
 * received data of type T.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public interface BleDeviceListener2<T> {
    void onDeviceConnected(BleDevice device);

    void onDeviceDisconnected(BleDevice device);

    void onDataReceived(T data);

    void onDeviceReady(BleDevice device);

    void onDeviceStateChanged(BleDevice device, int state);
}
