/*
 * Runs Bluetooth LE scans through a BleManager and reports discovered devices to the discovery
 * listener as FoundDevice objects. start() builds a fresh manager on the shared callbacks.
 * beginScan clears the found addresses and starts either a scan filtered by nameFilter or an
 * unfiltered one. stopScan stops the manager's scan, and cancelScan also releases and drops the
 * manager. Of the callbacks, only onDeviceDiscovered acts on its event; the others only null-check
 * their arguments.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.Manufacturer;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BluetoothLeDiscovery extends EquipmentDiscovery {

    /**
     * Null until start() runs and again after cancelScan; beginScan and stopScan leave the manager
     * alone while it is null.
     */
    public BleManager bleManager;
    /**
     * A null or empty value selects startScan in beginScan; any other value is passed to
     * startFilteredScan.
     */
    public final String nameFilter;
    /**
     * Created once in the constructor and handed to every manager that start() builds, so a
     * replaced manager still reports into this discovery.
     */
    public final BleCallbacks callbacks;

    public BluetoothLeDiscovery(Context context, EquipmentDiscovery.DiscoveryListener listener, String nameFilter) {
        super(context, listener);
        this.nameFilter = nameFilter;
        this.callbacks = new BleCallbacks() {
            // Like every callback here except onDeviceDiscovered, this one only calls getClass,
            // which throws NullPointerException for a null argument, and otherwise ignores the
            // event.
            @Override
            public final void onDescriptorWrite(final UUID uuid, final boolean enable) {
                uuid.getClass();
            }

            @Override
            public final void onDeviceDiscovered(BluetoothDevice device) {
                device.getClass();
                String address = device.getAddress();
                EquipmentDiscovery discovery = BluetoothLeDiscovery.this;
                ArrayList addresses = discovery.foundAddresses;
                // foundAddresses filters out repeat reports. It is cleared on each scan start, so a
                // device seen again in a later scan is reported again.
                if (!addresses.contains(address)) {
                    address.getClass();
                    addresses.add(address);
                    String deviceAddress = device.getAddress();
                    deviceAddress.getClass();
                    // A missing device name is passed on as the empty string.
                    final String name = device.getName() != null ? device.getName() : "";
                    name.getClass();
                    // The category is read from the discovery each time a new device is reported.
                    int category = discovery.getCategory();
                    Manufacturer type = Manufacturer.BTLE;
                    // The device address is the found device's address and its id.
                    final FoundDevice dev = new FoundDevice(name, deviceAddress, type, category, address, 992);
                    listener.onDeviceFound(dev);
                }
            }

            @Override
            public final void onCharacteristicChanged(final UUID uuid, final UUID uuid2, final byte[] bytes) {
                uuid.getClass();
                uuid2.getClass();
                bytes.getClass();
            }

            @Override
            public final void onConnectionLost() {
            }

            @Override
            public final void onCharacteristicRead(final UUID uuid, final byte[] bytes) {
                uuid.getClass();
                bytes.getClass();
            }

            @Override
            public final void onServicesDiscovered(final List<BluetoothGattService> services) {
                services.getClass();
            }

            @Override
            public final void onDeviceConnected(BluetoothDevice device) {
                device.getClass();
            }

            @Override
            public final void onCharacteristicWrite(final UUID uuid, final byte[] bytes) {
                uuid.getClass();
                bytes.getClass();
            }
        };
    }

    @Override
    public final void beginScan() {
        // With the adapter disabled, permissions are requested and the method returns without
        // reporting a started discovery.
        if (!getBluetoothAdapter().isEnabled()) {
            requestPermissions();
            return;
        }
        // Reached only with the adapter enabled; prepareScan runs before the listener is notified
        // and before the found list is cleared.
        prepareScan();
        this.listener.onScanFailed();
        // The start is reported even when bleManager is null, but then no scan runs. start() has to
        // create the manager first.
        this.foundAddresses.clear();
        if (this.bleManager != null) {
            final String query = this.nameFilter;
            // Example: nameFilter "Bike" calls startFilteredScan("Bike") and returns, so startScan
            // does not also run; nameFilter "" or null falls through to startScan().
            if (query != null && query.length() != 0) {
                final BleManager bleManager2 = this.bleManager;
                bleManager2.getClass();
                bleManager2.startFilteredScan(query);
                return;
            }
            final BleManager bleManager = this.bleManager;
            bleManager.getClass();
            bleManager.startScan();
        }
    }

    @Override
    public final void cancelScan() {
        // stopScan runs first, so the listener is notified before the manager is released. After
        // this, a new start() is needed before beginScan can scan again.
        stopScan();
        final BleManager bleManager = this.bleManager;
        if (bleManager != null) {
            bleManager.getClass();
            bleManager.release();
            this.bleManager = null;
        }
    }

    @Override
    public final void stopScan() {
        // The stop is reported even when no manager exists.
        this.listener.onConnectionTypeChanged(Manufacturer.BTLE);
        final BleManager bleManager = this.bleManager;
        if (bleManager != null) {
            bleManager.getClass();
            bleManager.stopScan2();
        }
    }

    @Override
    public final void start() {
        // A second start() stops and releases the first manager before building its replacement.
        final BleManager bleManager = this.bleManager;
        if (bleManager != null) {
            bleManager.stopScan2();
            final BleManager bleManager2 = this.bleManager;
            bleManager2.getClass();
            bleManager2.release();
            this.bleManager = null;
        }
        // The new manager gets this discovery's context and the shared callbacks; no scan begins
        // until beginScan.
        this.bleManager = new BleManager(this.context, this.callbacks);
    }
}
