/*
 * Scans for Bluetooth LE equipment through a BleScanner whose results all go to one
 * EndexScanCallback. The expected order is onReset() to create a scanner, stop() to start an
 * unfiltered scan, beginScan() to stop scanning and start() to stop and release the scanner. While
 * scanner is null, for example after start() and before the next onReset(), stop() only notifies
 * and clears without scanning.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import androidx.fragment.app.FragmentActivity;

import unnamed.BleScanner;
import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.EndexScanCallback;
import unnamed.Intrinsics;

public final class BLEEndexDiscovery extends EquipmentDiscovery {
    public BleScanner scanner;
    public final EndexScanCallback scanCallback;

    public BLEEndexDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
        // Created once and shared by every BleScanner that onReset() builds.
        this.scanCallback = new EndexScanCallback(this, equipmentDiscoveryListener);
    }

    @Override
    public final void onReset() {
        BleScanner bleScanner = this.scanner;
        // An existing scanner is stopped and released before it is replaced, so repeated resets
        // leave one live scanner.
        if (bleScanner != null) {
            bleScanner.stopScan();
            BleScanner bleScanner2 = this.scanner;
            Intrinsics.d(bleScanner2);
            bleScanner2.release();
            this.scanner = null;
        }
        this.scanner = new BleScanner(this.activity, this.scanCallback);
    }

    @Override
    public final void stop() {
        // Shown on every call, before the scan starts.
        reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
        this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
        // Cleared so that devices seen in an earlier scan are reported again.
        this.foundAddresses.clear();
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            bleScanner.startScan();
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
        // Stops the scan first, then releases the scanner and drops it.
        beginScan();
        BleScanner bleScanner = this.scanner;
        if (bleScanner != null) {
            Intrinsics.d(bleScanner);
            bleScanner.release();
            this.scanner = null;
        }
    }
}
