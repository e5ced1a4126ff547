/*
 * Runnable that hands a BleDevice to the registry's decoder as its pending value. The decoder is
 * read when run executes, not when the task is built, and a null decoder makes run do nothing.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public final class BleDeviceNotifier implements Runnable {

    public final BleDeviceRegistry registry;
    public final BleDevice device;

    public BleDeviceNotifier(BleDeviceRegistry bleDeviceRegistry, BleDevice bleDevice) {
        this.registry = bleDeviceRegistry;
        this.device = bleDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractDecoder abstractDecoder = this.registry.decoder;
        if (abstractDecoder != null) {
            abstractDecoder.setPendingValue(this.device);
        }
    }
}
