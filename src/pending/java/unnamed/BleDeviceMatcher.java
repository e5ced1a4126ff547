/*
 * On a matched scan result, looks through the registry's known devices for one whose c field
 * equals the scanned address and asks the registry to connect it with its own callback.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.fit.fsble.ble.model.BleDevice;

import java.util.Iterator;

public final class BleDeviceMatcher extends ScanListener {
    public static volatile BleDeviceMatcher instance;
    /**
     * Resolved from ServiceLocator3 once, when the matcher is constructed.
     */
    public final BleDeviceRegistry manager = (BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class);

    @Override
    public final void onDeviceMatched(ScanResultEvent scanResultEvent) {
        String str = scanResultEvent.address;
        BleDeviceRegistry bleDeviceRegistry = this.manager;
        Iterator it = bleDeviceRegistry.devices.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            BleDevice bleDevice = (BleDevice) it.next();
            // TextUtils.equals treats two nulls as equal; only the first match is connected, and
            // no match leaves the call without effect.
            if (TextUtils.equals(str, bleDevice.c)) {
                bleDeviceRegistry.connect(bleDevice, bleDeviceRegistry.callback);
                return;
            }
        }
    }
}
