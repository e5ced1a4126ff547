/*
 * Runs one device scan across ANT+, Bluetooth LE and classic Bluetooth and reports to the
 * EquipmentDiscovery listener passed in. The constructor wires three callback objects that share
 * this instance's found-address and ANT-number lists. startScan clears those lists so each scan's
 * duplicate checks start empty. startScan announces ANT+ and starts BLE discovery only when the
 * matching flags are set. stopScan stops classic Bluetooth first, then BLE, then the ANT+ search.
 */
package com.jalrilia.trainingapps.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.dsi.ant.plugins.antplus.pcc.MultiDeviceSearch;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;
import com.ralrevio.connector.HardwareConnector;

import java.util.ArrayList;

import unnamed.ConnectionSource;
import unnamed.GattWriteListener;
import unnamed.Intrinsics;

public final class AdditionalsSensorDiscovery extends EquipmentDiscovery {
    /**
     * These flags gate each half of startScan and stopScan; as booleans they start false, so
     * nothing is scanned until they are set from outside.
     */
    public boolean antPlusEnabled;
    public boolean btleEnabled;
    public final BtleDiscoveryListener discoveryListener;
    public final BluetoothReceiver bluetoothReceiver;
    /**
     * Both must be true for stopBluetoothDiscovery to cancel discovery and unregister the
     * receiver.
     */
    public boolean receiverRegistered;
    public boolean btDiscovering;
    public AntSearchCallbacks antSearchCallbacks;
    public MultiDeviceSearch antSearch;
    public final GattWriteListener scanSchedule;
    public HardwareConnector hardwareConnector;
    public final ConnectorListener connectorListener;
    /**
     * BluetoothReceiver and BtleDiscoveryListener skip any address already listed here;
     * foundAntNumbers is appended by AntSearchCallbacks without a duplicate check.
     */
    public final ArrayList<String> foundAddresses2;
    public final ArrayList<Integer> foundAntNumbers;

    public AdditionalsSensorDiscovery(AppCompatActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        this.foundAddresses2 = new ArrayList<>();
        this.foundAntNumbers = new ArrayList<>();
        this.discoveryListener = new BtleDiscoveryListener(equipmentDiscoveryListener, this);
        this.bluetoothReceiver = new BluetoothReceiver(equipmentDiscoveryListener, this);
        this.connectorListener = new ConnectorListener();
        this.antSearchCallbacks = new AntSearchCallbacks(equipmentDiscoveryListener, this);
        this.scanSchedule = new GattWriteListener(29);
    }

    @Override
    public final void startScan() {
        this.foundAntNumbers.clear();
        this.foundAddresses2.clear();
        if (this.antPlusEnabled) {
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.ANTPLUS);
        }

        // BLE needs both the flag and a connector; with a null hardwareConnector, BLE is skipped
        // without any notice even when btleEnabled is true.
        if (this.hardwareConnector != null && this.btleEnabled) {
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BTLE);
            HardwareConnector connector = this.hardwareConnector;
            Intrinsics.d(connector);
            connector.startDiscovery(this.discoveryListener);
        }

    }

    @Override
    public final void stopScan() {
        // Called without checking flags, because stopBluetoothDiscovery checks its own state and
        // does nothing when classic discovery is not running.
        this.stopBluetoothDiscovery();
        if (this.btleEnabled) {
            this.listener.onTypeChanged(ConnectionSource.ConnectionType.BTLE);
            HardwareConnector connector = this.hardwareConnector;
            // stopDiscovery runs only while the connector reports it is discovering, so an idle or
            // absent connector gets only the type-changed notice.
            if ((connector != null && connector.isDiscovering())) {
                connector = this.hardwareConnector;
                Intrinsics.d(connector);
                connector.stopDiscovery(this.discoveryListener);
            }
        }

        this.stopAntSearch();
    }

    public final void stopAntSearch() {
        if (this.antPlusEnabled) {
            this.listener.onTypeChanged(ConnectionSource.ConnectionType.ANTPLUS);
            MultiDeviceSearch search = this.antSearch;
            // When no search has been assigned, antSearch is null and only the ANT+ type-changed
            // notice is sent.
            if (search != null) {
                Intrinsics.d(search);
                search.close();
            }
        }
    }

    public final void stopBluetoothDiscovery() {
        if ((this.btDiscovering && this.receiverRegistered)) {
            // The flag is cleared before cancelling, so when BluetoothReceiver gets
            // DISCOVERY_FINISHED and calls back in, the condition is false and the receiver is not
            // unregistered a second time.
            this.btDiscovering = false;
            this.listener.onTypeChanged(ConnectionSource.ConnectionType.BT);
            this.getBluetoothAdapter().cancelDiscovery();
            this.activity.unregisterReceiver(this.bluetoothReceiver);
        }
    }
}
