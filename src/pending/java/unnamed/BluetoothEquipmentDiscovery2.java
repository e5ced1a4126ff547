/*
 * Finds BLE equipment and passes each newly seen device to the discovery listener as a FoundDevice
 * tagged BTLE with the current deviceType. start builds a fresh BleManager wired to the shared
 * callback, releasing any earlier one first. beginScan resets the seen addresses and starts
 * scanning, cancelScan stops scanning, and startScan2 cancels and then releases the manager. The
 * callback and the scan methods share foundAddresses and btleScanner, so after startScan2 no scan
 * starts until start runs again.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reports each BLE address at most once, until foundAddresses is cleared in beginScan.
 */
public final class BluetoothEquipmentDiscovery2 extends EquipmentDiscovery {
    /**
     * Null means there is no manager: start sets it, startScan2 releases and nulls it, and the
     * scan methods skip the manager while it is null.
     */
    public BleManager btleScanner;
    /**
     * Built once in the constructor and handed to every BleManager that start creates, so managers
     * that replace each other feed the same dedup list and listener.
     */
    public final BleCallbacks callback;

    public BluetoothEquipmentDiscovery2(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener2) {
        super(context, discoveryListener2);
        // Only discovery does real work. The other hooks just null-check their arguments (getClass
        // throws NullPointerException on null).
        this.callback = new BleCallbacks() {
            @Override
            public void onDeviceDiscovered(BluetoothDevice bluetoothDevice) {
                bluetoothDevice.getClass();
                String address = bluetoothDevice.getAddress();
                ArrayList<String> arrayList = BluetoothEquipmentDiscovery2.this.foundAddresses;
                // A repeated address returns here, so the listener sees each device once per
                // session.
                if (arrayList.contains(address)) {
                    return;
                }
                address.getClass();
                arrayList.add(address);
                // The address is read a second time here, so FoundDevice gets it in both its first
                // and fifth arguments.
                String address2 = bluetoothDevice.getAddress();
                address2.getClass();
                String name2 = bluetoothDevice.getName();
                // A device with no name is reported with an empty string, so the name passed on is
                // never null.
                if (name2 == null) {
                    name2 = "";
                }
                name2.getClass();
                // deviceType is read when each device is found, not when the discovery object is
                // built.
                int i = BluetoothEquipmentDiscovery2.this.deviceType;
                Equipment2.Manufacturer2 manufacturer = Equipment2.Manufacturer2.BTLE;
                FoundDevice foundDevice = new FoundDevice(address2, name2, manufacturer, i, address, 992);
                discoveryListener2.onDeviceFound(foundDevice);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNotifyStateChanged(UUID uuid, boolean enabled) {
                uuid.getClass();
            }

            @Override
            public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
                bluetoothDevice.getClass();
            }

            @Override
            public void onCharacteristicChanged(UUID uuid, byte[] data) {
                uuid.getClass();
                data.getClass();
            }

            @Override
            public void onCharacteristicRead(UUID uuid, byte[] data) {
                uuid.getClass();
                data.getClass();
            }

            @Override
            public void onCharacteristicData(UUID uuid, UUID uuid2, byte[] data) {
                uuid.getClass();
                uuid2.getClass();
                data.getClass();
            }

            @Override
            public void onServicesDiscovered(List<? extends BluetoothGattService> list) {
                list.getClass();
            }

        };
    }

    @Override
    public void start() {
        // Any existing manager is stopped and released before the new one is built, so calling
        // start twice leaves only one manager referenced.
        BleManager bleManager = this.btleScanner;
        if (bleManager != null) {
            bleManager.stopScan2();
            BleManager bleManager2 = this.btleScanner;
            bleManager2.getClass();
            bleManager2.release();
            this.btleScanner = null;
        }
        this.btleScanner = new BleManager(this.context, this.callback);
    }

    @Override
    public void cancelScan() {
        // The listener is told the connection type is BTLE even when there is no scanner.
        this.listener.onConnectionTypeChanged(Equipment2.Manufacturer2.BTLE);
        BleManager bleManager = this.btleScanner;
        if (bleManager == null) {
            return;
        }
        bleManager.stopScan2();
    }

    @Override
    public void startScan2() {
        // Stopping goes through cancelScan, so the listener also gets the BTLE connection-type
        // notice before the manager is released and dropped.
        cancelScan();
        BleManager bleManager = this.btleScanner;
        if (bleManager == null) {
            return;
        }
        bleManager.release();
        this.btleScanner = null;
    }

    @Override
    public void beginScan() {
        // The listener is notified of failure and the seen addresses are cleared, so devices found
        // earlier are reported again.
        stopScan3();
        this.listener.onScanFailed();
        this.foundAddresses.clear();
        BleManager bleManager = this.btleScanner;
        if (bleManager == null) {
            return;
        }
        // The scan starts only after the clear, so every device this scan reports is checked
        // against an empty list.
        bleManager.startScan();
    }
}
