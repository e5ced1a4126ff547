/*
 * Kept as one lazily made instance: initialize must run before scanEquipments, which starts a
 * low-latency scan filtered on both services. A scan result becomes an equipment the first time
 * its address is seen. It is typed from the FTMS service data, stored in a concurrent map by
 * address and announced, and later results reuse the stored object. connectEquipment looks
 * machines up in that map, and each equipment reports its link changes back through
 * equipmentConnectionChanged. Every app callback is posted and reads the current callback only
 * when it runs, so events that run while none is set are dropped.
 */
package com.cynovia.domyos;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.cynovia.api.ble.ADBleService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DevicePeripheral;

/**
 * Finds fitness machines over Bluetooth LE, connects to them and tells one callback about it. A
 * machine is one that advertises the Fitness Machine Service or the console's serial service; the
 * FTMS service data it advertises tells which kind of machine it is. Callbacks run on the main
 * looper.
 */
public class DCEquipmentManager {
    /**
     * Wrapped as ParcelUuid because both the scan filters and the ScanRecord lookups take that
     * type.
     */
    private static final ParcelUuid FTMS_SERVICE = new ParcelUuid(DCEquipment.FTMS_SERVICE_UUID);
    private static final ParcelUuid DOMYOS_SERVICE = new ParcelUuid(DCEquipment.DOMYOS_SERVICE_UUID);
    // Machine type bits of the FTMS service data (after its flags byte)
    private static final int TREADMILL = 1;
    private static final int CROSS_TRAINER = 1 << 1;
    private static final int ROWER = 1 << 4;
    private static final int INDOOR_BIKE = 1 << 5;

    /**
     * Created on the first getInstance call, which is synchronized, so only one is made.
     */
    private static DCEquipmentManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by device address; a match-lost report leaves the entry in place, so a machine seen
     * again reuses its equipment object.
     */
    private final Map<String, DCEquipment> equipments = new ConcurrentHashMap<>();
    private Context context;
    private ADBleService bleService;
    private BluetoothAdapter adapter;
    /**
     * Read when each posted task runs, not when it is posted; a null callback at that moment drops
     * the event.
     */
    private volatile DCEquipmentManagerCallback callback;
    private volatile boolean initializationState;
    private volatile boolean scanning;

    public interface DCEquipmentManagerCallback {
        void equipmentManagerDidInitialized();

        void equipmentManagerDidUnBound();

        void equipmentManagerDidDiscoverEquipment(DCEquipment equipment);

        void equipmentManagerDidLostEquipment(DCEquipment equipment);

        void equipmentManagerDidConnectEquipment(DCEquipment equipment);

        void equipmentManagerDidDisconnectEquipment(DCEquipment equipment);
    }

    public static synchronized DCEquipmentManager getInstance() {
        if (instance == null) {
            instance = new DCEquipmentManager();
        }
        return instance;
    }

    /**
     * Sets up the Bluetooth queues once; later calls only report that the manager is ready.
     */
    public synchronized void initialize(Context context) {
        if (!initializationState) {
            // Only the application context is kept, since this singleton lives as long as the
            // process.
            this.context = context.getApplicationContext();
            BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            // Null without a Bluetooth service; scanning then returns quietly.
            adapter = manager == null ? null : manager.getAdapter();
            bleService = new ADBleService(this.context);
            initializationState = true;
        }
        // Posted on every call, even repeated ones, so a later caller still gets the ready signal.
        post(() -> {
            DCEquipmentManagerCallback c = callback;
            if (c != null) {
                c.equipmentManagerDidInitialized();
            }
        });
    }

    public boolean getInitializationState() {
        return initializationState;
    }

    public void setCallBack(DCEquipmentManagerCallback callback) {
        this.callback = callback;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * @throws IllegalArgumentException while the manager is not initialized
     */
    public synchronized void scanEquipments() {
        if (!initializationState) {
            throw new IllegalArgumentException("DCEquipmentManager is not initialized");
        }
        // A missing or disabled adapter, or a scan already running, makes this return with no
        // error.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanning) {
            return;
        }
        // A result that matches either filter is reported, so both FTMS machines and consoles are
        // found.
        List<ScanFilter> filters = Arrays.asList(
                new ScanFilter.Builder().setServiceUuid(FTMS_SERVICE).build(),
                new ScanFilter.Builder().setServiceUuid(DOMYOS_SERVICE).build());
        ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // Lost reports need hardware filtering. Without it the default all-matches type is used,
        // so no loss is ever reported and each advertisement repeats the discovery callback.
        if (adapter.isOffloadedFilteringSupported()) {
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH | ScanSettings.CALLBACK_TYPE_MATCH_LOST);
        }
        ScanSettings settings = builder.build();
        scanner.startScan(filters, settings, scanCallback);
        // Set only once startScan has been called; stopScanEquipments relies on it.
        scanning = true;
    }

    public synchronized void stopScanEquipments() {
        if (!scanning) {
            return;
        }
        // Cleared first, so the flag resets even when the scanner is gone, for example after
        // Bluetooth was turned off.
        scanning = false;
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * Connects to a machine found by the scan; an unknown address is ignored.
     */
    public void connectEquipment(String address) {
        // Only addresses reported by the scan are known; a null or unseen address does nothing.
        DCEquipment equipment = address == null ? null : equipments.get(address);
        if (equipment != null && equipment.mPeripheral != null) {
            equipment.mPeripheral.connect();
        }
    }

    public void cancelEquipmentConnection(DCEquipment equipment) {
        if (equipment != null && equipment.mPeripheral != null) {
            equipment.mPeripheral.disconnect();
        }
    }

    /**
     * Called by the equipment when its link comes up or goes down.
     */
    void equipmentConnectionChanged(DCEquipment equipment, int state) {
        // States other than connected (2) and disconnected (0), such as connecting, reach no
        // callback.
        post(() -> {
            DCEquipmentManagerCallback c = callback;
            if (c == null) {
                return;
            }
            if (state == BluetoothAdapter.STATE_CONNECTED) {
                c.equipmentManagerDidConnectEquipment(equipment);
            } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                c.equipmentManagerDidDisconnectEquipment(equipment);
            }
        });
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            ScanRecord record = result.getScanRecord();
            // A result without an address or a scan record cannot be keyed or typed, so it is
            // skipped.
            if (device == null || device.getAddress() == null || record == null) {
                return;
            }
            if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) {
                // Only machines already in the map are reported lost, and their entry stays.
                DCEquipment lost = equipments.get(device.getAddress());
                if (lost != null) {
                    post(() -> {
                        DCEquipmentManagerCallback c = callback;
                        if (c != null) {
                            c.equipmentManagerDidLostEquipment(lost);
                        }
                    });
                }
                return;
            }
            // Checked again on the advertised service list, so a record naming neither service is
            // dropped.
            boolean ftms = record.getServiceUuids() != null && record.getServiceUuids().contains(FTMS_SERVICE);
            boolean console = record.getServiceUuids() != null && record.getServiceUuids().contains(DOMYOS_SERVICE);
            if (!ftms && !console) {
                return;
            }
            // The first sighting builds the equipment; later ones reuse it without refreshing its
            // name or type.
            DCEquipment equipment = equipments.get(device.getAddress());
            if (equipment == null) {
                equipment = createEquipment(new DevicePeripheral(context, device, bleService), record.getServiceData(FTMS_SERVICE));
                // Prefers the advertised name, falling back to the device's own name.
                equipment.name = record.getDeviceName() != null ? record.getDeviceName() : device.getName();
                equipments.put(device.getAddress(), equipment);
            }
            // An effectively final copy for the lambda, since equipment is reassigned above.
            DCEquipment found = equipment;
            post(() -> {
                DCEquipmentManagerCallback c = callback;
                if (c != null) {
                    c.equipmentManagerDidDiscoverEquipment(found);
                }
            });
        }
    };

    /**
     * The kind of equipment the FTMS service data names; a plain DCEquipment without it.
     */
    private static DCEquipment createEquipment(DevicePeripheral peripheral, byte[] ftmsServiceData) {
        // Machine types are the two little-endian bytes after the flags byte, and data shorter
        // than 3 bytes gives 0. Example: {flags, 0x20, 0x00} gives 0x0020, the indoor bike bit, so
        // a DCBike is made.
        int machineTypes = ftmsServiceData != null && ftmsServiceData.length >= 3
                ? (ftmsServiceData[1] & 0xFF) | (ftmsServiceData[2] & 0xFF) << 8 : 0;
        // Checked in this order, so a machine listing several types takes the first match: 0x0021
        // gives a DCTreadmill.
        if ((machineTypes & TREADMILL) != 0) {
            return new DCTreadmill(peripheral);
        }
        if ((machineTypes & CROSS_TRAINER) != 0) {
            return new DCEllipticalTrainer(peripheral);
        }
        if ((machineTypes & ROWER) != 0) {
            return new DCRower(peripheral);
        }
        if ((machineTypes & INDOOR_BIKE) != 0) {
            return new DCBike(peripheral);
        }
        return new DCEquipment(peripheral);
    }

    /**
     * Every app callback goes through here onto the main looper.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
