/*
 * Finds cable-connected equipment by listing the attached USB devices and reporting each one whose
 * vendor and product IDs match two integer resources. Each match becomes a FoundDevice with
 * manufacturer CABLE, and the device name fills three of its fields. The scan is one synchronous
 * pass inside beginScan, so cancelScan has nothing to stop.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipment.EquipmentDiscovery;
import com.jalrilia.equipment.FoundDevice;

import java.util.Collection;
import java.util.HashMap;

public final class UsbEquipmentDiscovery extends EquipmentDiscovery {
    public UsbEquipmentDiscovery(Context context, EquipmentDiscovery.DiscoveryListener2 discoveryListener2) {
        super(context, discoveryListener2);
    }

    @Override
    public final void beginScan() {
        Context context = this.context;
        // Asks the application context for the usb system service, which is then cast to
        // UsbManager.
        Object systemService = context.getApplicationContext().getSystemService("usb");
        systemService.getClass();
        HashMap<String, UsbDevice> deviceList = ((UsbManager) systemService).getDeviceList();
        deviceList.getClass();
        Collection<UsbDevice> values = deviceList.values();
        values.getClass();
        // Every match is reported, so two identical devices produce two onDeviceFound calls; no
        // device permission is requested here.
        for (UsbDevice usbDevice : values) {
            if (usbDevice.getVendorId() == context.getResources().getInteger(R.integer.usb_device_vendor_id)
                    && usbDevice.getProductId() == context.getResources().getInteger(R.integer.usb_device_product_id)) {
                String deviceName = usbDevice.getDeviceName();
                deviceName.getClass();
                String deviceName2 = usbDevice.getDeviceName();
                deviceName2.getClass();
                String deviceName3 = usbDevice.getDeviceName();
                deviceName3.getClass();
                FoundDevice foundDevice = new FoundDevice(deviceName, deviceName2, Equipment2.Manufacturer2.CABLE, 140, deviceName3, 992);
                this.listener.onDeviceFound(foundDevice);
            }
        }
    }

    @Override
    public final void cancelScan() {
    }
}
