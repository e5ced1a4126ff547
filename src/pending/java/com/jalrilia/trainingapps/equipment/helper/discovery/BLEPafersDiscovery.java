/*
 * Scans for Bluetooth LE equipment with the platform BluetoothLeScanner taken from a
 * PafersScanner, using that scanner's adapter, filter list and callback directly. stop() stops any
 * running scan and builds and initializes a new PafersScanner. With Bluetooth on it then starts a
 * scan filtered by one service UUID; with Bluetooth off it publishes the supported equipment.
 * beginScan() stops the scan. The scanning flag records whether a platform scan was started, so
 * stopScan is called only for one.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.Intrinsics;
import unnamed.PafersScanCallback;
import unnamed.PafersScanner;

public final class BLEPafersDiscovery extends EquipmentDiscovery {
    public PafersScanner scanner;
    /**
     * Set just before startScan in stop() and cleared in stopPlatformScan.
     */
    public boolean scanning;

    public BLEPafersDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
    }

    @Override
    public final void beginScan() {
        // Logged at error level on every call.
        Log.e("BLEPafersDiscovery", "PAFERS.stopDiscovery");
        this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        PafersScanner pafersScanner = this.scanner;
        if (pafersScanner != null && this.scanning) {
            stopPlatformScan(pafersScanner);
        }
    }

    private void stopPlatformScan(PafersScanner pafersScanner) {
        // Cleared first, so the flag is reset even when no platform scanner can be obtained.
        this.scanning = false;
        BluetoothLeScanner leScanner = pafersScanner.bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off, and then nothing is stopped.
        if (leScanner != null) {
            leScanner.stopScan(pafersScanner.scanCallback);
        }
    }

    @Override
    public final void stop() {
        // Each call stops any scan still running, then builds and initializes a new scanner, even
        // with Bluetooth off, and assigns it to the field.
        if (this.scanner != null && this.scanning) {
            stopPlatformScan(this.scanner);
        }
        // Each new scanner gets a fresh callback built with this discovery.
        PafersScanner pafersScanner = new PafersScanner(this.activity, new PafersScanCallback(this));
        this.scanner = pafersScanner;
        pafersScanner.initialize();
        if (getBluetoothAdapter().isEnabled()) {
            reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
            if (this.scanner == null) {
                Toast.makeText(this.activity, "Error: could not discover Bluetooth Smart devices", 0).show();
                return;
            }
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
            this.foundAddresses.clear();
            // Set before startScan so that a later beginScan() or stop() stops this scan.
            this.scanning = true;
            PafersScanner pafersScanner2 = this.scanner;
            Intrinsics.d(pafersScanner2);
            // Only scan for devices advertising the Pafers service
            ScanSettings.Builder builder = new ScanSettings.Builder();
            ScanFilter filter = new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("72d70001-501f-46f7-95f9-23846ee1aba3")).build();
            // The filter goes into the new scanner's own list, which startScan receives together
            // with default scan settings.
            pafersScanner2.scanFilters.add(filter);
            pafersScanner2.bluetoothAdapter.getBluetoothLeScanner().startScan(pafersScanner2.scanFilters, builder.build(), pafersScanner2.scanCallback);
            return;
        }
        // Reached only with Bluetooth off; the scanner built above stays assigned but unscanned.
        publishSupportedEquipment();
    }
}
