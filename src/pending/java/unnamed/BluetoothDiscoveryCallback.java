/*
 * Handles each Bluetooth device seen during a scan. It logs the device and skips any address
 * already in the discovery's shared address list. For a new device with a name, it records the
 * address and reports a FoundDevice to the discovery's listener. The report carries the address,
 * name, BTLE manufacturer and the discovery's device type. The address list is state shared with
 * the owning discovery, and it stops repeat reports across callbacks.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.ArrayList;

public final class BluetoothDiscoveryCallback extends FtmsListener.BluetoothDiscoveryListener {
    public final PafersBleDiscovery discovery;

    public BluetoothDiscoveryCallback(PafersBleDiscovery pafersBleDiscovery) {
        this.discovery = pafersBleDiscovery;
    }

    @Override // unnamed.FtmsListener.BluetoothDiscoveryListener, unnamed.FtmsListener
    public final void onDeviceDiscovered(BluetoothDevice device, byte[] scanRecord) {
        // A null device or scan record fails here with a NullPointerException before anything is
        // logged.
        device.getClass();
        scanRecord.getClass();
        AppLogger.Logger3 logger = AppLogger.Logger2;
        logger.tag("PafersDiscovery");
        String name = device.getName();
        logger.debug("onDeviceDiscovered %s", name);

        EquipmentDiscovery bleDiscovery = this.discovery;
        String address = device.getAddress();
        ArrayList arrayList = bleDiscovery.foundAddresses;
        // A recorded address returns at once, so a device that was already reported is not
        // reported again.
        if (arrayList.contains(address)) {
            return;
        }
        logger.tag("PafersDiscovery");
        logger.debug("adding %s", device.getName());
        address.getClass();
        // The address is recorded only after the name check below, so a device that reports no
        // name yet is not recorded and can be reported by a later scan.
        String address2 = device.getAddress();
        address2.getClass();
        String name2 = device.getName();
        if (name2 == null) {
            return;
        }
        arrayList.add(address);
        int deviceType = bleDiscovery.deviceType;
        // The second address read, the non-null name and the discovery's device type build the
        // report, and the first address read is passed as well.
        FoundDevice foundDevice = new FoundDevice(address2, name2, Equipment2.Manufacturer2.BTLE, deviceType, address, 992);
        bleDiscovery.listener.onDeviceFound(foundDevice);
    }
}
