/*
 * Scans for Bluetooth LE equipment for the EquipmentDiscovery base class. The constructor records
 * the equipment type, starts an empty found-device list and initializes the BLE client with the
 * context. beginScan calls stopScan3 first, then passes a 60-second ScanTimeout to the manager
 * only when the device has an enabled Bluetooth adapter. cancelScan reports BTLE to the listener,
 * then calls f on the manager's b member.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.util.ArrayList;

public final class BleEquipmentDiscovery extends EquipmentDiscovery {
    public final Equipment2.EquipmentType2 deviceListener;
    public ArrayList foundDevices;
    public final com.xm.fit.fsble.ble.b<BleDevice> bleManager = com.xm.fit.fsble.ble.b.a();
    public final BleDeviceRecord scanner = new BleDeviceRecord();

    public BleEquipmentDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener2, Equipment2.EquipmentType2 equipmentType2) {
        super(context, discoveryListener2);
        this.deviceListener = equipmentType2;
        this.foundDevices = new ArrayList();
        new BleClientInitializer().initialize(context);
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void beginScan() {
        stopScan3();
        com.xm.fit.fsble.ble.b<BleDevice> bleManager = this.bleManager;
        // The default adapter is cached in the manager once it is found. On hardware without
        // Bluetooth it comes back null, so it is fetched again on the next call and the timeout is
        // skipped.
        if (bleManager.d == null) {
            bleManager.d = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothAdapter bluetoothAdapter = bleManager.d;
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            ScanTimeout scanTimeout = new ScanTimeout(this);
            bleManager.b.b(scanTimeout, 60000L);
        }
    }

    @Override // com.jalrilia.equipment.EquipmentDiscovery
    public final void cancelScan() {
        this.listener.onConnectionTypeChanged(Equipment2.Manufacturer2.BTLE);
        this.bleManager.b.f();
    }
}
