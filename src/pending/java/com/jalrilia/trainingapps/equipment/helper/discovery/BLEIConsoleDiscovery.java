/*
 * Scans for Bluetooth LE equipment through a BleScanner that reports to an IConsoleScanCallback,
 * optionally limited to targetName. onReset() replaces the scanner, stop() checks that Bluetooth
 * is on and starts the scan, beginScan() stops it, and start() stops and releases the scanner.
 * With Bluetooth off, stop() publishes the supported equipment instead of scanning.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import androidx.fragment.app.FragmentActivity;

import unnamed.BleScanner;
import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.IConsoleScanCallback;
import unnamed.Intrinsics;

public final class BLEIConsoleDiscovery extends EquipmentDiscovery {
    public BleScanner scanner;
    public final IConsoleScanCallback scanCallback;
    /**
     * May be null or empty; both lead to an unfiltered scan.
     */
    public final String targetName;

    public BLEIConsoleDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener, String targetName) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        this.targetName = targetName;
        this.scanCallback = new IConsoleScanCallback(this, equipmentDiscoveryListener);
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
        // Built after the old scanner is released, so a following stop() can start it.
        this.scanner = new BleScanner(this.activity, this.scanCallback);
    }

    @Override
    public final void stop() {
        boolean enabled;
        if (getBluetoothAdapter().isEnabled()) {
            enabled = true;
        } else {
            // With the adapter off, the supported-equipment list is published and nothing below
            // runs.
            publishSupportedEquipment();
            enabled = false;
        }
        if (enabled) {
            reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
            this.foundAddresses.clear();
            // Without a prior onReset(), or after start() dropped the scanner, the listener is
            // still notified and the addresses cleared, but no scan begins.
            if (this.scanner != null) {
                String str = this.targetName;
                // Without a target name, scan for every device
                boolean noTarget = false;
                // A null or zero-length name takes the unfiltered branch; any other name is passed
                // to startScanFor.
                if (str == null || str.length() == 0) {
                    noTarget = true;
                }
                if (noTarget) {
                    BleScanner bleScanner = this.scanner;
                    Intrinsics.d(bleScanner);
                    bleScanner.startScan();
                    return;
                }
                BleScanner bleScanner2 = this.scanner;
                Intrinsics.d(bleScanner2);
                bleScanner2.startScanFor(this.targetName);
            }
        }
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
        // beginScan() stops any running scan before the release, so the scanner is never released
        // mid-scan.
        beginScan();
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            Intrinsics.d(bleScanner);
            bleScanner.release();
            this.scanner = null;
        }
    }
}
