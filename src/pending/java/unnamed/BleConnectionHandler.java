/*
 * Implements the BLE device controller by delegating to SDK objects fetched from ServiceLocator3:
 * the device registry for binding, preparing and disconnecting, the scanner and scan engine for
 * scans, and the request singleton for connecting and writing. startScan does most of the work. It
 * checks the callback, the coarse-location permission, the adapter state and whether a scan is
 * already running. It then picks filtered low-power scanning when the app is in the background and
 * unfiltered low-latency scanning in the foreground. Notices of start and failure reach the caller
 * through the SyncDataProvider stored on the scanner.
 */
package unnamed;

import android.app.ActivityManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;

import com.xm.fit.fsble.ble.BleRequestImpl;
import com.xm.fit.fsble.ble.BleSdk;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class BleConnectionHandler<T extends BleDevice> implements BleDeviceController {
    @Override
    public final boolean bindDevice(Object device, BleConnectCallback callback) {
        // The cast throws ClassCastException if device is not a BleDevice.
        BleDevice bleDevice = (BleDevice) device;
        return ((BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class)).bindDevice(bleDevice, callback);
    }

    @Override
    public final void startScan(SyncDataProvider syncDataProvider, long timeout) {
        BleScanner scanner = (BleScanner) ServiceLocator3.get(BleScanner.class);
        // A null callback skips everything and reaches ArgumentErrors.fail at the end.
        if (syncDataProvider != null) {
            // The callback is stored before any check, so each failure below is reported to it.
            scanner.scanCallback = syncDataProvider;
            // 0 is PackageManager.PERMISSION_GRANTED; without coarse location the scan is reported
            // as failed.
            if (PermissionChecks.check(BleSdk.getInstance().context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                // With the adapter off the scan fails; current was just set to the non-null
                // argument.
                if (!scanner.adapter.isEnabled()) {
                    SyncDataProvider current = scanner.scanCallback;
                    if (current != null) {
                        current.onScanFailed();
                        return;
                    }
                }
                // A scan that is already running is reported as a failure and is not started
                // again.
                if (!scanner.scanning) {
                    // A negative timeout means no automatic stop; otherwise a ScanTimeoutTask is
                    // posted under the token stop_token.
                    if (timeout >= 0L) {
                        HandlerUtils.postDelayed(scanner.handler, new ScanTimeoutTask(scanner), "stop_token", timeout);
                    }
                    BleScanEngine engine = (BleScanEngine) ScannerProvider.get();
                    ArrayList filters = engine.filters;
                    engine.listener = scanner;
                    int inBackground = 1;
                    // The flag is set before the platform scan starts, so a second call made
                    // meanwhile is rejected.
                    scanner.scanning = true;
                    SyncDataProvider current = scanner.scanCallback;
                    if (current != null) {
                        current.onScanStarted();
                    }
                    // The platform LE scanner is fetched once and reused by later scans.
                    if (engine.leScanner == null) {
                        engine.leScanner = engine.adapter.getBluetoothLeScanner();
                    }
                    Context context = BleSdk.getInstance().context;
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService("activity"))
                            .getRunningAppProcesses().iterator();
                    // Stays 1 only when this app's process is found and is not in the foreground.
                    while (true) {
                        // Running out of processes without a match falls through to inBackground =
                        // 0, so a missing process counts as foreground.
                        if (iterator.hasNext()) {
                            ActivityManager.RunningAppProcessInfo info = iterator.next();
                            if (!info.processName.equals(context.getPackageName())) {
                                continue;
                            }
                            // 100 is IMPORTANCE_FOREGROUND; any other importance for this app's
                            // process leaves inBackground at 1.
                            if (info.importance != 100) {
                                break;
                            }
                        }
                        inBackground = 0;
                        break;
                    }
                    BleSdk.getOptions();
                    // Background uses a service-UUID filter with scan mode 0
                    // (SCAN_MODE_LOW_POWER); foreground uses no filters with mode 2
                    // (SCAN_MODE_LOW_LATENCY).
                    if (inBackground != 0) {
                        UUID serviceUuid = BleSdk.getOptions().serviceUuid;
                        // The SDK's service UUID goes through its string form to build the
                        // ParcelUuid for the filter.
                        filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(serviceUuid.toString())).build());
                        engine.settings = new ScanSettings.Builder().setScanMode(0).build();
                    } else {
                        // Clearing the list drops any filter added by an earlier background scan.
                        filters.clear();
                        engine.settings = new ScanSettings.Builder().setScanMode(2).build();
                    }
                    // engine.scanCallback is the object the platform scanner reports to.
                    engine.leScanner.startScan(filters, engine.settings, engine.scanCallback);
                    return;
                }
                SyncDataProvider current = scanner.scanCallback;
                if (current != null) {
                    current.onScanFailed();
                    return;
                }
            } else {
                SyncDataProvider current = scanner.scanCallback;
                if (current != null) {
                    current.onScanFailed();
                }
            }
            return;
        }
        // Reached only when syncDataProvider is null.
        ArgumentErrors.fail("BleScanCallback can not be null!");
    }

    @Override
    public final boolean sendCommand(BleDevice bleDevice, byte[] bArr, SyncDataProvider syncDataProvider) {
        BleDeviceListener listener = (BleDeviceListener) ServiceLocator3.get(BleDeviceListener.class);
        BleRequestImpl request = BleRequestImpl.getInstance();
        String address = bleDevice.address;
        byte[] header = listener.header;
        // The packet is the listener's header followed by the payload; for example, a 2-byte
        // header and a 3-byte payload give a 5-byte packet with the payload at indexes 2 to 4.
        byte[] packet = new byte[header.length + bArr.length];
        System.arraycopy(header, 0, packet, 0, header.length);
        System.arraycopy(bArr, 0, packet, header.length, bArr.length);
        // The whole packet is encoded before the write, and the write's boolean result is
        // returned.
        return request.write(address, PacketEncoder.encode(packet));
    }

    @Override
    public final void prepareConnection(BleDevice bleDevice, BleConnectCallback callback) {
        BleDeviceRegistry registry = (BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class);
        // A null device leaves both the registry and its callback untouched.
        if (bleDevice != null) {
            registry.process(bleDevice.address);
            registry.callback = callback;
        }
    }

    @Override
    public final void connect(Object device, BleConnectCallback callback) {
        BleDevice bleDevice = (BleDevice) device;
        ((ConnectionCallbackHolder) ServiceLocator3.get(ConnectionCallbackHolder.class)).callback = callback;
        // The callback is placed on the shared holder before connect is called, so events from
        // this connection find the new callback.
        BleRequestImpl.getInstance().connect(bleDevice.address);
    }

    @Override
    public final void stopScan() {
        ((BleScanner) ServiceLocator3.get(BleScanner.class)).stopScan();
    }

    @Override
    public final void disconnect(Object device) {
        BleDevice bleDevice = (BleDevice) device;
        BleDeviceRegistry registry = (BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class);
        // This is the same registry processing as prepareConnection without replacing the
        // callback; a null device is ignored.
        if (bleDevice != null) {
            registry.process(bleDevice.address);
        }
    }
}
