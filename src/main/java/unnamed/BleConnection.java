package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

/**
 * The GATT connection of a Bluetooth LE sensor: the device, its gatt handle and the service and
 * characteristic whose notifications carry the readings (Running Speed and Cadence by default).
 */
public final class BleConnection {
    public Context context;
    public String address;
    public BleSupport support;
    public BluetoothAdapter adapter;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattService service;
    public BluetoothGattCharacteristic characteristic;
    public BleGattCallback gattCallback;
    public BluetoothLeEquipment equipment;
    public String manufacturer;
    public String model;
    public String firmwareVersion;
    public String serviceUuid = "00001814-0000-1000-8000-00805f9b34fb";
    public String characteristicUuid = "00002a53-0000-1000-8000-00805f9b34fb";
    public String secondaryCharacteristicUuid;

    /** Drops the gatt connection; safe to call when none is open. */
    public void close() {
        BluetoothGatt current = gatt;
        gatt = null;
        service = null;
        if (current != null) {
            try {
                current.disconnect();
                current.close();
            } catch (SecurityException e) {
                e.getMessage();
            }
        }
    }
}
