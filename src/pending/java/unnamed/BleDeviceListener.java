/*
 * Device callback bound through the Implementation annotation; it holds a lock object and a
 * one-byte command array, and its constructor reads the configuration of the shared BleClient
 * instance.
 */
package unnamed;

import com.xm.fit.fsble.ble.BleClient;
import com.xm.fit.fsble.ble.model.BleDevice;

@Implementation(BleDeviceListener.class)
public final class BleDeviceListener<T extends BleDevice> implements DeviceCallback<T> {
    public final Object LOCK = new Object();
    public final byte[] CAN_SEND_UPDATE_COMMAND = new byte[]{2};

    public BleDeviceListener() {
        BleConfig bleConfig = BleClient.getInstance().config;
    }

    @Override
    public final void onDeviceConnected(T device) {
    }

    @Override
    public final void onDataReceived(T device, byte[] data) {
    }

    @Override
    public final void onDeviceDisconnected(T device) {
    }
}
