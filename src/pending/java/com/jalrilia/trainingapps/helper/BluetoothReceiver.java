/*
 * Handles classic Bluetooth broadcasts for the shared AdditionalsSensorDiscovery. Each
 * device-found broadcast becomes a FoundDevice with connection type BT and id argument 6, reported
 * once per address per scan. The discovery-finished broadcast ends classic discovery.
 */
package com.jalrilia.trainingapps.helper;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.jalrilia.trainingapps.equipment.helper.FoundDevice;
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery;

import unnamed.ConnectionSource;
import unnamed.Intrinsics;

public final class BluetoothReceiver extends BroadcastReceiver {
    public final AdditionalsSensorDiscovery discovery;
    public final EquipmentDiscovery.DiscoveryListener2 listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.g(context, "context");
        Intrinsics.g(intent, "intent");
        String action = intent.getAction();
        String address;
        if (Intrinsics.b("android.bluetooth.device.action.FOUND", action)) {
            Parcelable parcelableExtra = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            BluetoothDevice device = (BluetoothDevice) parcelableExtra;
            // A device with no address, or a broadcast without the device extra, is recorded under
            // "Unknown", so after the first such device every later one in the scan counts as
            // already seen.
            address = device != null ? device.getAddress() : null;
            if (address == null) {
                address = "Unknown";
            }
            if (!this.discovery.foundAddresses2.contains(address)) {
                this.discovery.foundAddresses2.add(address);
                String name = device != null ? device.getName() : null;
                if (name == null) {
                    name = "Unknown";
                }
                // The address fills both the first and the last FoundDevice arguments.
                FoundDevice foundDevice = new FoundDevice(address, name, ConnectionSource.ConnectionType.BT, 6, address);
                listener.onDeviceFound(foundDevice);
            }
        } else {
            if (Intrinsics.b("android.bluetooth.adapter.action.DISCOVERY_FINISHED", action)) {
                // When discovery is marked active and the receiver registered, this also
                // unregisters this receiver, so no further broadcasts reach it.
                this.discovery.stopBluetoothDiscovery();
            }
        }
    }

    public BluetoothReceiver(EquipmentDiscovery.DiscoveryListener2 listener, AdditionalsSensorDiscovery discovery) {
        this.discovery = discovery;
        this.listener = listener;
    }
}
