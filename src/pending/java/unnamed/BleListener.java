/*
 * BLE callback that forwards characteristic-change events to an optional decoder. On each change
 * it also resets the retry and timeout counters of the shared device tracker and cancels that
 * tracker's queued timeout task. Connect and disconnect events do nothing.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.xm.fit.fsble.ble.model.BleDevice;

public @ListenerClass(BleListener.class)
final class BleListener<T extends BleDevice>
        implements BleCallback<T> {

    public AbstractDecoder listener;
    /**
     * This is read once when the listener is built, so later reassignment of that shared field is
     * not seen here.
     */
    public final DeviceListenerBase<T> bleState = (DeviceListenerBase<T>) (DeviceListenerBase) com.xm.fit.fsble.ble.b.b().f;

    public BleListener() {
    }

    @Override
    public final void onDeviceConnected(final BleDevice bleDevice) {
    }

    @Override
    public final void onCharacteristicChanged(final BleDevice bleDevice, final BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        final var l = this.listener;
        if (l != null) {
            l.onCharacteristicRead(bleDevice, bluetoothGattCharacteristic);
        }
        final var bleS = this.bleState;
        if (bleS != null) {
            final DeviceTimeoutTracker holder = (DeviceTimeoutTracker) bleS;
            holder.retryCount = 0;
            holder.timeoutCount = 0;
            // Cancelling the queued task after zeroing the counters stops a pending timeout from
            // firing for a device that just reported a change.
            holder.handler.removeCallbacks(holder.timeoutTask);
        }
    }

    @Override
    public final void onDeviceDisconnected(final BleDevice bleDevice) {
    }
}
