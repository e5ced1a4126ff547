/*
 * Process-wide BLE central that scans for peripherals, caches one DevicePeripheral per device
 * address, connects peripherals and reports discovery, loss and connection events to a
 * CentralManagerDelegate. Setup takes two steps. A first startScan call that has a context but no
 * service only creates the BleGattManager and posts bleCentralManagerDidInitialized. A later
 * startScan call scans, once bluetoothAdapter is assigned and enabled. Lost-device and connection
 * events are posted to the main looper, while discovery events call the delegate on the scan
 * callback's thread.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BleCentralManager {
    /**
     * Used in serviceUuidFilter, whose UUID marks discovered devices that advertise this service.
     */
    public static final UUID fitnessServiceUuid;
    public boolean serviceStarted;
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Blocks a second scan from starting; it is set only after startScan is called on a non-null
     * scanner.
     */
    public boolean scanning = false;
    /**
     * Receives every event; events are dropped while this is null.
     */
    public CentralManagerDelegate centralManagerDelegate = null;
    /**
     * connect and startScan treat a null value as not initialized, and each new DevicePeripheral
     * is given the current value.
     */
    public BleGattManager service = null;
    public Intent serviceIntent = null;
    public final ScanFilter allDevicesFilter;
    public final ScanFilter serviceUuidFilter;
    public final DeviceScanCallback scanCallback;
    public final ConnectionStateCallback connectionCallback;
    /**
     * Keyed by device address, so repeat sightings of a device reuse one DevicePeripheral.
     */
    public final ConcurrentHashMap<String, DevicePeripheral> peripherals;
    /**
     * Holds the addresses already reported in the current scan. It is cleared when a scan starts,
     * so each device is announced once per scan.
     */
    public final ArrayList discoveredAddresses;
    /**
     * Must be assigned before connect or startScan, which both report "not initialized" while it
     * is null.
     */
    public static Context appContext = null;
    public static BleCentralManager instance = null;

    static {
        UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002ADA-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002ACC-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002AD1-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002ACD-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002ACE-0000-1000-8000-00805F9B34FB");
        UUID.fromString("00002AD2-0000-1000-8000-00805F9B34FB");
        fitnessServiceUuid = UUID.fromString("00001826-0000-1000-8000-00805F9B34FB");
        UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
        UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
        UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    }


    // Method to get or create a Peripheral from cache
    public static DevicePeripheral getOrCreatePeripheral(BleCentralManager bleBleCentralManager, BluetoothDevice device) {
        // Looks up the cache by address first. On a miss, the new peripheral is built with
        // appContext and the manager's current service, then stored for later calls.
        if (bleBleCentralManager.peripherals.containsKey(device.getAddress())) {
            return bleBleCentralManager.peripherals.get(device.getAddress());
        }
        DevicePeripheral peripheral = new DevicePeripheral(appContext, device, bleBleCentralManager.service);
        bleBleCentralManager.peripherals.put(device.getAddress(), peripheral);
        return peripheral;
    }


    public BleCentralManager() {
        // The empty filter matches every advertisement, and it is the only filter passed to the
        // scanner.
        this.allDevicesFilter = new ScanFilter.Builder().build();
        // Never given to the scanner; only its service UUID is read back, to classify results.
        this.serviceUuidFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(fitnessServiceUuid)).build();
        this.scanCallback = new DeviceScanCallback();
        this.connectionCallback = new ConnectionStateCallback();
        this.peripherals = new ConcurrentHashMap<>();
        this.discoveredAddresses = new ArrayList();
    }

    // Callback for scan results
    public final class DeviceScanCallback extends ScanCallback {
        DeviceScanCallback() {}

        @Override // android.bluetooth.le.ScanCallback
        public final void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            boolean isFitnessDevice;
            BluetoothDevice device;
            // Callback type 1 is an all-matches report and 4 is a match-lost report; any other
            // type is ignored.
            if (callbackType != 1) {
                // For a lost report, the cached or newly created peripheral is posted to the main
                // thread. It reaches the delegate only if the device still reports both a name and
                // an address.
                if (callbackType == 4 && (device = result.getDevice()) != null && device.getAddress() != null && !BleCentralManager.this.discoveredAddresses.contains(device.getAddress())) {
                    BleCentralManager.this.discoveredAddresses.remove(device.getAddress());
                    final DevicePeripheral peripheral = BleCentralManager.getOrCreatePeripheral(BleCentralManager.this, device);
                    synchronized (this) {
                        if (BleCentralManager.this.centralManagerDelegate != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public final void run() {
                                    DevicePeripheral devicePeripheral = peripheral;
                                    if (devicePeripheral != null) {
                                        BluetoothDevice bluetoothDevice = devicePeripheral.device;
                                        if (bluetoothDevice.getName() == null || bluetoothDevice.getAddress() == null) {
                                            return;
                                        }
                                        bluetoothDevice.getName();
                                        BleCentralManager.this.centralManagerDelegate.bleCentralManagerDidLostDiscovered(devicePeripheral);
                                    }
                                }
                            });
                        }
                    }
                    return;
                }
                return;
            }
            final BluetoothDevice device2 = result.getDevice();
            final int rssi = result.getRssi();
            // The address is recorded before the delegate is called, so later advertisements from
            // the same device in this scan are dropped.
            if (device2 != null && device2.getAddress() != null && !BleCentralManager.this.discoveredAddresses.contains(device2.getAddress())) {
                BleCentralManager.this.discoveredAddresses.add(device2.getAddress());
                DevicePeripheral orCreatePeripheral = BleCentralManager.getOrCreatePeripheral(BleCentralManager.this, device2);
                synchronized (this) {
                    // Only devices with both a name and an address reach the delegate, along with
                    // the advertisement's signal strength.
                    if (BleCentralManager.this.centralManagerDelegate != null && orCreatePeripheral != null && orCreatePeripheral.device.getName() != null && orCreatePeripheral.device.getAddress() != null) {

                        orCreatePeripheral.device.getName();

                        ScanRecord scanRecord = result.getScanRecord();
                        // isFitnessDevice is true only when the advertisement lists
                        // fitnessServiceUuid among its service UUIDs. A missing record or an empty
                        // list gives false.
                        if (scanRecord == null || scanRecord.getServiceUuids() == null || scanRecord.getServiceUuids().isEmpty()) {
                            isFitnessDevice = false;
                        } else {
                            List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                            ParcelUuid serviceUuid = BleCentralManager.this.serviceUuidFilter.getServiceUuid();
                            isFitnessDevice = serviceUuids.contains(serviceUuid);
                        }
                        BleCentralManager.this.centralManagerDelegate.bleCentralManagerDidDiscover(orCreatePeripheral, rssi, isFitnessDevice);
                    }
                }
            }
        }
    }


    // Callback for connection state changes (2 = connected, 0 = disconnected)
    public final class ConnectionStateCallback {
        ConnectionStateCallback() {
        }

        /**
         * Delegate calls are posted to the main looper. States other than connected and
         * disconnected are dropped.
         */
        public final void onConnectionStateChanged(final DevicePeripheral peripheral, final int state) {
            synchronized (this) {
                if (BleCentralManager.this.centralManagerDelegate != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            DevicePeripheral peripheral2 = peripheral;
                            BluetoothDevice device = peripheral2.device;
                            int i = state;
                            if (i == 2) {
                                device.getName();
                                BleCentralManager.this.centralManagerDelegate.bleCentralManagerDidConnectPeripheral(peripheral2);
                                return;
                            }
                            if (i == 0) {
                                device.getName();
                                BleCentralManager.this.centralManagerDelegate.bleCentralManagerDidDisconnectPeripheral(peripheral2);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Requires appContext and service. The peripheral's connectionListener is set under the
     * peripheral's own lock before connect, so its state changes reach this manager's
     * connectionCallback.
     */
    public final void connect(DevicePeripheral peripheral) {
        Object callback = this.connectionCallback;
        if (appContext == null || this.service == null) {
            DeepLinkErrorLogger.reportError("not initialized");
            return;
        }
        if (peripheral != null) {
            synchronized (peripheral) {
                peripheral.connectionListener = callback;
            }
            peripheral.connect();
            return;
        }
        DeepLinkErrorLogger.reportError("peripheral = null");
    }

    /**
     * Creates the shared instance lazily, using a double-checked lock on the class.
     */
    public static BleCentralManager getInstance() {
        if (instance == null) {
            synchronized (BleCentralManager.class) {
                if (instance == null) {
                    instance = new BleCentralManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when this call started a scan. It returns false when a scan is already
     * running, when the adapter is missing or disabled, or when only initialization happened.
     */
    public final boolean startScan() {
        if (appContext == null || this.service == null) {
            // In this branch the service intent and GATT service are created and the delegate is
            // notified on the main thread. The call returns false, so the caller must call again
            // to scan.
            if (appContext != null) {
                this.serviceIntent = new Intent(appContext, BleGattManager.class);
                if (this.service == null) {
                    this.service = BleGattManager.getInstance(appContext);
                    this.serviceStarted = true;
                }
                synchronized (this) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public final void run() {
                            CentralManagerDelegate centralManagerDelegate = BleCentralManager.this.centralManagerDelegate;
                            if (centralManagerDelegate != null) {
                                centralManagerDelegate.bleCentralManagerDidInitialized();
                            }
                        }
                    });
                    return false;
                }
            }
            DeepLinkErrorLogger.reportError("not initialized");
            return false;
        }
        // Scanning needs an assigned, enabled adapter and no scan already running.
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled() && !this.scanning) {
            // Low-latency scan, sticky matching, every match reported without delay
            ScanSettings settings;
            if (Build.VERSION.SDK_INT < 26) {
                // setNumOfMatches(3) asks for the maximum number of advertisements per match,
                // which works together with sticky matching.
                settings = new ScanSettings.Builder().setScanMode(2).setMatchMode(2).setNumOfMatches(3)
                        .setCallbackType(1).setReportDelay(0L).build();
            } else {
                // From API 26, extended advertisements are included through setLegacy(false), on
                // all supported PHYs (255).
                settings = new ScanSettings.Builder().setScanMode(2).setMatchMode(2).setNumOfMatches(3)
                        .setCallbackType(1).setLegacy(false).setPhy(255).setReportDelay(0L).build();
            }
            // Clearing the list lets devices seen in a previous scan be announced again.
            this.discoveredAddresses.clear();
            BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            // If the adapter has no LE scanner, scanning stays false and the call returns false.
            if (scanner != null) {
                ScanFilterList scanFilters = new ScanFilterList();
                scanFilters.add(this.allDevicesFilter);
                scanner.startScan(scanFilters, settings, this.scanCallback);
                this.scanning = true;
            }
            return this.scanning;
        }
        return false;
    }
}
