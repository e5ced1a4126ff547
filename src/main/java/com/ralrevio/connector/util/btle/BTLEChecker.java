package com.ralrevio.connector.util.btle;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.ralrevio.common.android.BTAdapter;
import com.ralrevio.common.intents.BluetoothIntentListener;
import com.ralrevio.common.log.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Simple class to manage the status of Bluetooth Low Energy (aka BTLE or BLE)
 * 
 */
public class BTLEChecker {

    private static final Logger L = new Logger("BTLEChecker");

    /**
     * BT_NOT_SUPPORTED means there is no adapter at all. BTLE_NOT_SUPPORTED means there is an
     * adapter but no LE feature, or the check threw.
     */
    public static enum BTLEStatus {
        BT_NOT_SUPPORTED, BTLE_ENABLED, BTLE_NOT_ENABLED, BTLE_NOT_SUPPORTED;

        public boolean isEnabled() {
            return this == BTLE_ENABLED;
        }

        public boolean isNotEnabled() {
            return this == BTLE_NOT_ENABLED;
        }

        public boolean isSupported() {
            return BTLE_ENABLED == this || BTLE_NOT_ENABLED == this;
        }
    }

    /**
     * Requests enabling Bluetooth if BTLE is supported but not enabled.
     * 
     * @param requestCode REQUEST_CODE required to check the response
     */
    public static void checkEnableBtle(Activity activity, int requestCode) {
        // Only prompts when LE is supported and Bluetooth is off. The user's answer comes back to
        // the activity's onActivityResult with requestCode.
        if (checkStatus(activity).isNotEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        }
    }

    /**
     * @return the Bluetooth Low Energy (aka BTLE) status of the system
     */
    public static BTLEStatus checkStatus(Context context) {
        // Order matters: a missing adapter is reported before the LE feature is checked. Any
        // exception thrown during the checks gives BTLE_NOT_SUPPORTED instead of propagating.
        try {
            BTAdapter ba = BTAdapter.getDefaultAdapter();
            if (ba == null) { return BTLEStatus.BT_NOT_SUPPORTED; }

            // Compatibility checks
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                // Device does not support Bluetooth Low Energy
                return BTLEStatus.BTLE_NOT_SUPPORTED;
            }

            // Enabled checks
            if (ba.isEnabled()) { return BTLEStatus.BTLE_ENABLED; // it's enabled.
            }

            // Only reached when the adapter exists, the LE feature is present and the adapter is
            // off.
            return BTLEStatus.BTLE_NOT_ENABLED; // not enabled
        } catch (Exception e) {
            return BTLEStatus.BTLE_NOT_SUPPORTED;
        }
    }

    /**
     * Turns Bluetooth off.
     * 
     * @return true if the request to disable BT succeeded
     */
    @Deprecated
    public static boolean disable() {
        BTAdapter ba = BTAdapter.getDefaultAdapter();
        if (ba == null) return false;
        return ba.disable();
    }

    /**
     * Turns Bluetooth on.
     * 
     * @return true if the request to enable BT succeeded
     */
    public static boolean enable() {
        BTAdapter ba = BTAdapter.getDefaultAdapter();
        if (ba == null) return false;
        return ba.enable();
    }

    /**
     * @return the default Bluetooth adapter, or null if there is none
     */
    @Deprecated
    public static BTAdapter getBluetoothAdapter() {
        return BTAdapter.getDefaultAdapter();
    }

    /**
     * @return The Bluetooth service manager
     */
    public static BluetoothManager getBluetoothManager(Context c) {
        return (BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * @return The bonded devices; if onlyConnectedDevices is set, only those that are also connected.
     */
    public static Set<BluetoothDevice> getBondedDevices(Context context, boolean onlyConnectedDevices) {
        BTAdapter ba = BTAdapter.getDefaultAdapter();
        // Returns a new empty set when there is no adapter.
        if (ba == null) return new HashSet<BluetoothDevice>();
        Set<BluetoothDevice> bondedDevices = ba.getBondedDevices();

        // The filtered result keeps only GATT-connected devices that are also bonded. It is empty
        // whenever Bluetooth is off.
        if (onlyConnectedDevices) {
            Set<BluetoothDevice> connectedDevices = getConnectedDevices(context);

            HashSet<BluetoothDevice> connectedAndBondedDevices = new HashSet<>();
            for (BluetoothDevice device : connectedDevices) {
                if (bondedDevices.contains(device)) {
                    connectedAndBondedDevices.add(device);
                }
            }
            return connectedAndBondedDevices;
        } else {
            // Returns the adapter's own set, not a copy.
            return bondedDevices;
        }
    }

    public static BluetoothIntentListener.BtleState getBtleState() {
        BTAdapter ba = BTAdapter.getDefaultAdapter();
        if (ba != null) {
            return ba.getBtleState();
        }
        // UNKNOWN only when the device has no adapter.
        return BluetoothIntentListener.BtleState.UNKNOWN;
    }

    /**
     * @return The list of BLE devices that are currently connected to the system. This includes both bonded &
     *         unbonded devices.
     */
    public static Set<BluetoothDevice> getConnectedDevices(Context context) {
        // Returns an empty set when Bluetooth is off, there is no BluetoothManager or the manager
        // gives a null list. Otherwise the list is copied into the set, so duplicates collapse.
        HashSet<BluetoothDevice> connectedDevices = new HashSet<>();
        if (isEnabled()) {
            BluetoothManager bluetoothManager = BTLEChecker.getBluetoothManager(context);
            if (bluetoothManager == null) {
                return connectedDevices;
            }

            List<BluetoothDevice> list = bluetoothManager.getConnectedDevices(BluetoothGatt.GATT);
            if (list == null) {
                return connectedDevices;
            }

            for (BluetoothDevice device : list) {
                connectedDevices.add(device);
            }
        }

        return connectedDevices;
    }

    /**
     * @return true is BTLE is enabled.
     */
    public static boolean isEnabled() {
        BTAdapter ba = BTAdapter.getDefaultAdapter();
        return ba != null && ba.isEnabled();
    }

    /**
     * @return true if the GPS or network location provider is enabled. This does not check that the app has
     *         location permission.
     */
    public static boolean isLocationServiceForBtleOk(Context c) {
        LocationManager locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            L.e("isLocationServiceForBtleOk no LocationManager");
            return false;
        }

        // Each provider is checked in its own try, so an exception from the GPS check still lets
        // the network provider be tried. GPS is checked first.
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) { return true; }
        } catch (Exception e) {
            L.e("isLocationServiceForBtleOk Exception (GPS)", e);
            e.printStackTrace();
        }

        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) { return true; }
        } catch (Exception e) {
            L.e("isLocationServiceForBtleOk Exception (NETWORK)", e);
            e.printStackTrace();
        }

        // Also reached when both checks threw.
        return false;
    }
}
