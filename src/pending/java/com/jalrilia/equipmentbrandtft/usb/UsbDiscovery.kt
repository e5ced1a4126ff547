/*
 * Reports each attached USB device whose vendor and product ids match the configured rower
 * resources to the discovery listener as a cable connection named by its USB device name.
 * beginScan makes a single pass over UsbManager.deviceList and listens for no broadcasts, so a
 * device attached later appears only on a later scan; stop has nothing to cancel.
 */
package com.jalrilia.equipmentbrandtft.usb

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.fragment.app.FragmentActivity
import com.jalrilia.trainingapps.equipment.helper.FoundDevice
import com.jalrilia.trainingapps.equipment.helper.discovery.EquipmentDiscovery
import unnamed.ConnectionSource
import unnamed.R

class UsbDiscovery(activity: FragmentActivity?, equipmentDiscoveryListener: EquipmentDiscovery.DiscoveryListener2) :
    EquipmentDiscovery(activity, equipmentDiscoveryListener) {

    override fun beginScan() {
        val usbManager = activity.applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList = usbManager.deviceList

        for (usbDevice in deviceList.values) {
            if (usbDevice.vendorId == activity.resources.getInteger(R.integer.vendor_id_water_rower) && usbDevice.productId == activity.resources.getInteger(R.integer.product_id_water_rower)) {
                listener.onDeviceFound(
                    FoundDevice(
                        usbDevice.deviceName,
                        usbDevice.deviceName,
                        ConnectionSource.ConnectionType.CABLE,
                        140,
                        usbDevice.deviceName
                    )
                )
            }
        }
    }

    override fun stop() {

    }


}
