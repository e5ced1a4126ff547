/*
 * Runnable that reports a BLE device to the request's device callback and then asks the same
 * request to connect to the Bluetooth device's hardware address.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.xm.fit.fsble.ble.BleRequestImpl;
import com.xm.fit.fsble.ble.model.BleDevice;

public final class DeviceConnectTask implements Runnable {
    public final BleRequestImpl request;
    public final BleDevice device;
    public final BluetoothDevice bluetoothDevice;

    public DeviceConnectTask(BleRequestImpl cls, BleDevice cls2, BluetoothDevice bluetoothDevice2) {
        this.request = cls;
        this.device = cls2;
        this.bluetoothDevice = bluetoothDevice2;
    }

    @Override
    public final void run() {
        BleRequestImpl request = this.request;
        // The callback is notified before the connect call starts, on the thread that runs this
        // task.
        request.deviceCallback.onDevice(this.device);
        request.connect(this.bluetoothDevice.getAddress());
    }
}
