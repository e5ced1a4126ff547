/*
 * Runs Bluetooth device discovery for the equipment discovery framework. startScan registers the
 * inherited receiver for the device-found and discovery-finished broadcasts and starts adapter
 * discovery. stopScan cancels discovery and unregisters the receiver. The discovering flag links
 * the two calls, so stopScan does something only after a startScan that got past the enabled
 * check.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;

public final class BluetoothDiscovery extends EquipmentDiscovery {
    public boolean discovering;

    public BluetoothDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener) {
        super(context, discoveryListener);
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void startScan() {
        // When Bluetooth is off, no receiver is registered and discovering stays false, so a later
        // stopScan does nothing.
        if (!getBluetoothAdapter().isEnabled()) {
            requestPermissions();
            return;
        }
        this.discovering = true;
        this.listener.onScanFailed();
        // Each scan starts with an empty set of found addresses.
        this.foundAddresses.clear();
        this.context.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
        this.context.registerReceiver(this.receiver, new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_FINISHED"));
        if (!getBluetoothAdapter().isEnabled()) {
            requestPermissions();
        } else {
            getBluetoothAdapter().startDiscovery();
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void stopScan() {
        if (this.discovering) {
            this.discovering = false;
            this.listener.onConnectionTypeChanged(Equipment2.Manufacturer2.BT);
            getBluetoothAdapter().cancelDiscovery();
            // A single unregisterReceiver call is enough because both filters were registered with
            // the same receiver object.
            this.context.unregisterReceiver(this.receiver);
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void setDeviceType(int i) {
        this.deviceType = i;
    }
}
