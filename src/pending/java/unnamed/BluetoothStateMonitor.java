/*
 * Reacts to Bluetooth adapter on/off broadcasts. Turning on reconnects every device in the
 * registry's auto-connect list. Turning off stops any running scan, reports each connected device
 * as state 0, closes and forgets all GATT handles, and empties the connected lists. Both services
 * come from ServiceLocator3 at the moment of the event.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xm.fit.fsble.ble.BleRequestImpl;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class BluetoothStateMonitor {

    public BluetoothStateReceiver receiver;

    public static final class BluetoothStateReceiver extends BroadcastReceiver {

        /**
         * Weak link back to the monitor, so a registered receiver does not keep it alive; events
         * that arrive after the monitor is collected are dropped.
         */
        public WeakReference<BluetoothStateMonitor> ownerRef;

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothStateMonitor owner = ownerRef.get();
                if (owner == null) {
                    return;
                }
                // Defaults to -1 when the extra is missing. That value, like intermediate states
                // such as turning on or off, matches neither branch and is ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                // Bluetooth on
                if (state == BluetoothAdapter.STATE_ON) {
                    owner.onBluetoothTurnOn();
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    // Bluetooth off
                    owner.onBluetoothTurnOff();
                }
            }
        }

    }

    private void onBluetoothTurnOn() {
        BleDeviceRegistry deviceRegistry = (BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class);

        // Each auto-connect device is handed to connect in list order.
        for (Iterator iterator = deviceRegistry.autoConnectDevices.iterator(); iterator.hasNext();) {
            BleDevice device = (BleDevice) iterator.next();
            deviceRegistry.connect(device);
        }
    }

    private void onBluetoothTurnOff() {
        // Stop scan immediately
        BleScanner bleScanner = (BleScanner) ServiceLocator3.get(BleScanner.class);
        // The callback is stopped and cleared only when one exists; cached scan results are
        // dropped either way.
        if (bleScanner.scanning) {
            bleScanner.scanning = false;
            BleScanCallback callback = bleScanner.callback;
            if (callback != null) {
                callback.stop();
                bleScanner.callback = null;
            }
            bleScanner.devices.clear();
        }

        // Notify device disconnect
        BleDeviceRegistry deviceRegistry = (BleDeviceRegistry) ServiceLocator3.get(BleDeviceRegistry.class);
        ArrayList connectedDevices = deviceRegistry.connectedDevices;
        // Everything below, including closing GATT handles, runs only when at least one device is
        // listed as connected.
        if (!connectedDevices.isEmpty()) {
            for (BleDevice device : (ArrayList<BleDevice>) connectedDevices) {
                BleResultReceiver resultReceiver = deviceRegistry.resultReceiver;
                // Without a result receiver, devices keep their previous connectionState.
                if (resultReceiver != null) {
                    device.connectionState = 0;
                    resultReceiver.setResultValue(device);
                }
            }

            BleRequestImpl request = deviceRegistry.request;
            HashMap gattMap = request.gattMap;
            ArrayList gattAddresses = request.gattAddresses;
            // Addresses with no handle in the map are skipped.
            for (String address : (ArrayList<String>) gattAddresses) {
                BluetoothGatt gatt = (BluetoothGatt) gattMap.get(address);
                if (gatt != null) {
                    gatt.close();
                }
            }
            // Cleared after the loops finish, so the collections are not changed while they are
            // being iterated.
            gattMap.clear();
            gattAddresses.clear();

            connectedDevices.clear();
            deviceRegistry.connectedCache.clear();
        }
    }

}
