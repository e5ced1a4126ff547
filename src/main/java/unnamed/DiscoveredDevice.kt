/*
 * Pairs a FoundDevice with a flag telling whether it is an optical device.
 */
package unnamed

import com.jalrilia.equipment.FoundDevice

data class DiscoveredDevice(val isDiscoveredDeviceOpticalDevice: Boolean, val foundDevice: FoundDevice)
