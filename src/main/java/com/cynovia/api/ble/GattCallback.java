package com.cynovia.api.ble;

import android.bluetooth.BluetoothGattCallback;

/**
 * The GATT callback a connect task hands to the Bluetooth stack.
 */
public abstract class GattCallback extends BluetoothGattCallback {
}
