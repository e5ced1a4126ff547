/*
 * Tracks one BLE scan: a scanning flag, a listener and the devices found. stopScan works through
 * the shared scan engine. When Bluetooth is off, or no scan is running, it reports onScanNotActive
 * to the listener if one is set. Otherwise it drops queued stop work, stops the platform LE
 * scanner and resets whichever scanner the engine has attached.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

import com.xm.fit.fsble.ble.BleClient;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.util.ArrayList;

@ClassBinding(BleScanner.class)
public final class BleScanner<T extends BleDevice> {
    public boolean scanning;
    public BleScanListener callback;
    public final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public final ArrayList<T> devices = new ArrayList<>();
    public final ScanHandler handler = ScanHandler.getInstance();
    public final DeviceListenerBase<T> scanner = (DeviceListenerBase<T>) (DeviceListenerBase) BleClient.getInstance().deviceListener;

    public final void stopScan() {
        // With Bluetooth off and no listener, execution falls through to the scanning check below.
        if (!this.bluetoothAdapter.isEnabled()) {
            BleScanListener listener = this.callback;
            if (listener != null) {
                listener.onScanNotActive();
                return;
            }
        }
        if (!this.scanning) {
            BleScanListener listener = this.callback;
            if (listener != null) {
                listener.onScanNotActive();
                return;
            }
        } else {
            // Drops callbacks and messages queued on the handler with the "stop_token" token
            // before stopping.
            this.handler.removeCallbacksAndMessages("stop_token");
            BleScanEngine engine = (BleScanEngine) ScannerProvider.get();
            // The LE scanner is fetched lazily and cached on the engine. getBluetoothLeScanner
            // returns null while Bluetooth is off, hence the null and enabled checks before
            // stopping.
            if (engine.leScanner == null) {
                engine.leScanner = engine.adapter.getBluetoothLeScanner();
            }
            if (engine.leScanner != null && engine.adapter.isEnabled()) {
                engine.leScanner.stopScan(engine.scanCallback);
            }
            // The engine's currently attached scanner is the one reset here.
            BleScanner active = engine.activeScanner;
            if (active != null) {
                active.scanning = false;
                BleScanListener listener = active.callback;
                if (listener != null) {
                    listener.onScanStopped();
                    // The listener is cleared only after onScanStopped, so it gets exactly that
                    // call. Devices are cleared whether or not a listener was set.
                    active.callback = null;
                }
                active.devices.clear();
            }
        }
    }
}
