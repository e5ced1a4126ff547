/*
 * Scans for Bluetooth LE equipment with a BleScanner reporting to a KettlerScanCallback, always
 * limited by the uuid given at construction. onReset() replaces the scanner. stop() starts the
 * filtered scan when Bluetooth is on and otherwise publishes the supported equipment. beginScan()
 * stops the scan, and start() stops, releases and drops the scanner. Unlike the other BLE
 * discoveries, stop() creates a scanner itself when none exists.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import androidx.fragment.app.FragmentActivity;

import unnamed.BleScanner;
import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.Intrinsics;
import unnamed.KettlerScanCallback;

public final class BLEKettlerDiscovery extends EquipmentDiscovery {
    public BleScanner scanner;
    public final KettlerScanCallback scanCallback;
    /**
     * Passed to every startScanFor call; this class never runs an unfiltered scan.
     */
    public final String uuid;

    public BLEKettlerDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener, String uuid) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        Intrinsics.g(uuid, "UUID");
        this.uuid = uuid;
        this.scanCallback = new KettlerScanCallback(this, equipmentDiscoveryListener);
    }

    @Override
    public final void onReset() {
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            bleScanner.stopScan();
            BleScanner bleScanner2 = this.scanner;
            Intrinsics.d(bleScanner2);
            bleScanner2.release();
            this.scanner = null;
        }
        // The callback built in the constructor is shared by every scanner created here or in
        // stop().
        this.scanner = new BleScanner(this.activity, this.scanCallback);
    }

    @Override
    public final void stop() {
        if (getBluetoothAdapter().isEnabled()) {
            reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
            // Lets stop() work without a prior onReset(), or after start() has set the field to
            // null.
            if (this.scanner == null) {
                this.scanner = new BleScanner(this.activity, this.scanCallback);
            }
            // The listener is told of the BTLE selection only after a scanner is certain to exist.
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
            this.foundAddresses.clear();
            BleScanner bleScanner = this.scanner;
            if (bleScanner != null) {
                bleScanner.startScanFor(this.uuid);
                return;
            }
            return;
        }
        // Bluetooth off: no scanner is created and no scan starts.
        publishSupportedEquipment();
    }

    @Override
    public final void beginScan() {
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            Intrinsics.d(bleScanner);
            bleScanner.stopScan();
        }
    }

    @Override
    public final void start() {
        // beginScan() notifies the listener and stops the scan before the scanner is released and
        // set to null.
        beginScan();
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            Intrinsics.d(bleScanner);
            bleScanner.stopScan();
            BleScanner bleScanner2 = this.scanner;
            Intrinsics.d(bleScanner2);
            bleScanner2.release();
            this.scanner = null;
        }
    }
}
