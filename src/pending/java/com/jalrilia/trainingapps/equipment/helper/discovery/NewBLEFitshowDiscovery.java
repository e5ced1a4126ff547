/*
 * Discovers Fitshow Bluetooth LE equipment through the process-wide BleManager instance. The
 * constructor records the equipment type, takes that singleton and runs BleSetup on the activity.
 * stop() sends a progress message and starts a timed scan whose results go to a
 * FitshowScanCallback bound to this object. beginScan() tells the listener the connection type is
 * BTLE and halts the manager's scanner.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import android.bluetooth.BluetoothAdapter;

import androidx.fragment.app.FragmentActivity;

import com.xm.fit.fsble.ble.BleManager;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleSetup;
import unnamed.ConnectionSource;
import unnamed.DeviceInfo;
import unnamed.DialogStrings;
import unnamed.FitshowScanCallback;

public final class NewBLEFitshowDiscovery extends EquipmentDiscovery {
    public final BleManager<BleDevice> bluetoothManager;
    public final ConnectionSource.EquipmentType equipmentType;
    public final DeviceInfo locationHelper;
    public List<? extends DeviceInfo> equipments;

    public NewBLEFitshowDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener, ConnectionSource.EquipmentType type) {
        super(activity, equipmentDiscoveryListener);
        this.equipmentType = type;
        this.equipments = new ArrayList();
        BleManager<BleDevice> bleManager = BleManager.getInstance();
        this.bluetoothManager = bleManager;
        this.locationHelper = new DeviceInfo();
        new BleSetup().setUp(activity);
    }


    @Override
    public void stop() {
        reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
        BleManager<BleDevice> bleManager = this.bluetoothManager;
        // The adapter is looked up once and stored on the shared manager, so later calls reuse it.
        // getDefaultAdapter() returns null on a device without Bluetooth, which the next check
        // handles.
        if (bleManager.bluetoothAdapter == null) {
            bleManager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothAdapter bluetoothAdapter = bleManager.bluetoothAdapter;
        // Scan for 60 seconds, only when Bluetooth is available and enabled
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // When Bluetooth is missing or off, no scan starts, and the progress message sent
            // above is the only feedback.
            FitshowScanCallback scanCallback = new FitshowScanCallback(NewBLEFitshowDiscovery.this);
            // 60000L is the scan length in milliseconds.
            this.bluetoothManager.scanner.startScan(scanCallback, 60000L);
        }
    }

    @Override
    public void beginScan() {
        listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        bluetoothManager.scanner.stopScan();
    }
}
