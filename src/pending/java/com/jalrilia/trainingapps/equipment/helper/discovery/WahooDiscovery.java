/*
 * Discovers Wahoo equipment through a HardwareConnector, with a WahooDiscoveryListener wrapping
 * both this object and the caller's listener. stop() sends the user to the supported-equipment
 * list when Bluetooth is off. Otherwise it reports progress, announces BTLE, empties the shared
 * found-address set and restarts discovery. beginScan() announces BTLE and halts discovery only
 * when a connector exists and is discovering.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ralrevio.connector.HardwareConnector;

import unnamed.ConnectionSource;
import unnamed.DialogStrings;
import unnamed.ViewFinder;
import unnamed.WahooDiscoveryListener;

/**
 * Discovery for Wahoo equipment; the first Bluetooth-enabled stop() call builds a
 * HardwareConnector, which later calls reuse.
 */
public final class WahooDiscovery extends EquipmentDiscovery {
    public HardwareConnector connector;
    public final ViewFinder connectorCallback;
    public final WahooDiscoveryListener discoveryListener;
    public final int discoveryType;

    public WahooDiscovery(FragmentActivity activity, DiscoveryListener2 equipmentDiscoveryListener, int type) {
        super(activity, equipmentDiscoveryListener);
        this.discoveryType = type;
        this.discoveryListener = new WahooDiscoveryListener(this, equipmentDiscoveryListener);
        this.connectorCallback = new ViewFinder();
    }

    @Override
    public void stop() {
        boolean bluetoothReady = false;
        // Assumes getBluetoothAdapter() returns an adapter; the result is used without a null
        // check.
        if (!getBluetoothAdapter().isEnabled()) {
            super.publishSupportedEquipment();

        } else {
            if (this.connector == null) {
                this.connector = new HardwareConnector(activity, this.connectorCallback);
            }
            bluetoothReady = true;
        }
        if (!bluetoothReady) {
            return;
        }
        reportProgress(DialogStrings.dialog_gps_required_title, DialogStrings.dialog_gps_required_message);
        if (this.connector == null) {
            Toast.makeText(activity, "Error: could not discover Bluetooth Smart devices", 0).show();
            return;
        }
        listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
        // Addresses collected by an earlier run are dropped so that this run starts empty.
        foundAddresses.clear();
        HardwareConnector hardwareConnector = this.connector;
        // Discovery is stopped first, so a run already in progress is restarted rather than
        // started a second time.
        hardwareConnector.stopDiscovery(this.discoveryListener);
        hardwareConnector.startDiscovery(this.discoveryListener);

    }


    @Override
    public void beginScan() {
        listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
        HardwareConnector hardwareConnector = this.connector;
        // The connector stays null until stop() runs with Bluetooth enabled. Calling this method
        // before then only sends the BTLE notice.
        if (hardwareConnector != null) {
            if (hardwareConnector.isDiscovering()) {
                hardwareConnector.stopDiscovery(this.discoveryListener);
            }
        }
    }
}
