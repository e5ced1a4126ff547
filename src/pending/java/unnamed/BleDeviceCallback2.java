/*
 * Device handler whose onDeviceFound returns without doing anything for every device it is given.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

@TargetClass(BleDeviceCallback2.class)
public final class BleDeviceCallback2<T extends BleDevice> implements BleDeviceHandler<T> {
    @Override // unnamed.BleDeviceHandler
    public final void onDeviceFound(BleDevice bleDevice) {
    }
}
