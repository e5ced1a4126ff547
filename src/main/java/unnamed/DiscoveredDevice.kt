package unnamed

import com.jalrilia.equipment.FoundDevice

/**
 * Pairs a found device with whether it was discovered as an optical device.
 */
internal data class DiscoveredDevice(val isDiscoveredDeviceOpticalDevice: Boolean, val foundDevice: FoundDevice)
