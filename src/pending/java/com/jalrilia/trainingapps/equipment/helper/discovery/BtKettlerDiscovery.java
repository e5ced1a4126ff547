/*
 * Finds classic Bluetooth devices with the adapter's device discovery and the inherited receiver.
 * stop() registers the receiver for the found and discovery-finished broadcasts and starts
 * discovery when Bluetooth is on; beginScan() cancels and unregisters. The discovering flag makes
 * sure an unregister follows only a matching register.
 */
package com.jalrilia.trainingapps.equipment.helper.discovery;

import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import unnamed.ConnectionSource;
import unnamed.Intrinsics;

public final class BtKettlerDiscovery extends EquipmentDiscovery {
    /**
     * True from stop() until beginScan() cancels discovery.
     */
    public boolean discovering;

    public BtKettlerDiscovery(FragmentActivity activity, EquipmentDiscovery.DiscoveryListener2 equipmentDiscoveryListener) {
        super(activity, equipmentDiscoveryListener);
        Intrinsics.g(equipmentDiscoveryListener, "equipmentDiscoveryListener");
    }

    @Override
    public final void beginScan() {
        // Without a running discovery, the listener is not notified and nothing is unregistered.
        if (this.discovering) {
            this.discovering = false;
            this.listener.onTypeChanged(ConnectionSource.ConnectionType.BT);
            getBluetoothAdapter().cancelDiscovery();
            this.activity.unregisterReceiver(this.receiver);
        }
    }

    @Override
    public final void setType(int type) {
        // Only stores the type; nothing else in this class reacts to the change.
        this.type = type;
    }

    @Override
    public final void stop() {
        if (getBluetoothAdapter().isEnabled()) {
            this.discovering = true;
            this.listener.onTypeSelected(ConnectionSource.ConnectionType.BT);
            this.foundAddresses.clear();
            // Registered with two separate filters, one per broadcast action.
            this.activity.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
            this.activity.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED"));
            // A second check after registering; if Bluetooth went off in between, the equipment
            // list is published and the receiver stays registered.
            if (!getBluetoothAdapter().isEnabled()) {
                publishSupportedEquipment();
            } else {
                getBluetoothAdapter().startDiscovery();
            }
        } else {
            // Bluetooth off: no receiver is registered, so a later beginScan() does nothing.
            publishSupportedEquipment();
        }
    }
}
