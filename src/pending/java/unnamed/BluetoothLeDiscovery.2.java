/*
 * Runs a Bluetooth LE scan filtered to one device address and reports each new match to the
 * discovery listener as a FoundDevice. cancelScan is the method that starts the scan: with the
 * adapter on, it stops any earlier scan, creates the BleManager if needed, notifies the listener,
 * clears foundAddresses and calls startFilteredScan. beginScan only stops the manager's scan,
 * while startScan2 and start also release the manager and set gattClient to null; start then
 * builds a new one. Every manager shares the single scanCallback built in the constructor, and
 * that callback writes to foundAddresses.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.List;
import java.util.UUID;

/**
 * Scans for the single address given. Each address is reported once per scan start.
 */
public final class BluetoothLeDiscovery extends EquipmentDiscovery {
    /**
     * Null until start or cancelScan creates it, and set back to null whenever startScan2 or start
     * releases it, so each method that uses it checks for null first.
     */
    public BleManager gattClient;
    public final String deviceAddress;
    public final BleCallbacks scanCallback;

    public BluetoothLeDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 listener, String deviceAddress) {
        super(context, listener);
        // Throws NullPointerException for a null address before any field is set.
        deviceAddress.getClass();
        this.deviceAddress = deviceAddress;
        // Only onDeviceDiscovered acts. The other callbacks just null-check their arguments.
        this.scanCallback = new BleCallbacks() {
            @Override
            public final void onServiceSubscribed(UUID serviceUuid, boolean success) {
                serviceUuid.getClass();
            }

            @Override
            public final void onDeviceDiscovered(BluetoothDevice device) {
                device.getClass();
                String address = device.getAddress();
                BluetoothLeDiscovery bluetoothLeDiscovery = BluetoothLeDiscovery.this;
                // foundAddresses is cleared on each cancelScan, so a device can be reported again
                // after a restart.
                if (!bluetoothLeDiscovery.foundAddresses.contains(address)) {
                    address.getClass();
                    bluetoothLeDiscovery.foundAddresses.add(address);
                    String address2 = device.getAddress();
                    address2.getClass();
                    String name = device.getName();
                    // A device with no name is reported with an empty string, so FoundDevice never
                    // gets a null name.
                    if (name == null) {
                        name = "";
                    }
                    name.getClass();
                    listener.onDeviceFound(new FoundDevice(address2, name, Equipment2.Manufacturer2.BTLE, bluetoothLeDiscovery.deviceType, address, 992));
                }
            }

            @Override
            public final void onCharacteristicRead(UUID serviceUuid, UUID characteristicUuid, byte[] data) {
                serviceUuid.getClass();
                characteristicUuid.getClass();
                data.getClass();
            }

            @Override
            public final void onDisconnected() {
            }

            @Override
            public final void onDataReceived(UUID serviceUuid, byte[] data) {
                serviceUuid.getClass();
                data.getClass();
            }

            @Override
            public final void onServicesDiscovered(List<? extends BluetoothGattService> services) {
                services.getClass();
            }

            @Override
            public final void onDeviceConnected(BluetoothDevice device) {
                device.getClass();
            }

            @Override
            public final void onCharacteristicChanged(UUID characteristicUuid, byte[] value) {
                characteristicUuid.getClass();
                value.getClass();
            }
        };
    }

    @Override
    public final void cancelScan() {
        // With the adapter off, permissions are requested and nothing else happens: no scan starts
        // and foundAddresses keeps its contents.
        if (!getBluetoothAdapter().isEnabled()) {
            requestPermissions();
            return;
        }
        stopScan3();
        // An existing manager is reused; a new one gets the shared scanCallback.
        if (this.gattClient == null) {
            this.gattClient = new BleManager(this.context, this.scanCallback);
        }
        this.listener.onScanFailed();
        // Cleared before startFilteredScan, so results from the new scan are not dropped as
        // already seen.
        this.foundAddresses.clear();
        BleManager bleManager = this.gattClient;
        if (bleManager != null) {
            bleManager.startFilteredScan(this.deviceAddress);
        }
    }

    @Override
    public final void startScan2() {
        // beginScan already stops the scan; the manager is then stopped again, released and set to
        // null, so the next cancelScan or start must build a fresh one.
        beginScan();
        BleManager bleManager = this.gattClient;
        if (bleManager != null) {
            bleManager.stopScan2();
            BleManager bleManager2 = this.gattClient;
            bleManager2.getClass();
            bleManager2.release();
            this.gattClient = null;
        }
    }

    @Override
    public final void beginScan() {
        this.listener.onConnectionTypeChanged(Equipment2.Manufacturer2.BTLE);
        BleManager bleManager = this.gattClient;
        if (bleManager != null) {
            bleManager.stopScan2();
        }
    }

    @Override
    public final void start() {
        BleManager bleManager = this.gattClient;
        if (bleManager != null) {
            bleManager.stopScan2();
            BleManager bleManager2 = this.gattClient;
            bleManager2.getClass();
            bleManager2.release();
            this.gattClient = null;
        }
        // Any earlier manager is stopped and released above, so only one BleManager is held after
        // start.
        this.gattClient = new BleManager(this.context, this.scanCallback);
    }
}
