/*
 * When run, hands a captured BLE device to the owner registry's current listener, if one is set.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public final class DeviceCallbackRunnable implements Runnable {
    public final BleDeviceRegistry owner;
    public final BleDevice device;

    public DeviceCallbackRunnable(BleDeviceRegistry owner, BleDevice device, int i) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        AbstractDecoder abstractDecoder = this.owner.listener;
        if (abstractDecoder != null) {
            abstractDecoder.setCurrentValue(this.device);
        }
    }
}
