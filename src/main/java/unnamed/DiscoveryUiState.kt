package unnamed

import com.jalrilia.equipment.FoundDevice

/**
 * What an equipment discovery screen shows (EquipmentDiscoveryHelperViewModel's state): the devices
 * found so far, whether it is loading, scanning or discovering, the permissions it waits for, and
 * whether the ANT+ plugin is installed.
 */
data class DiscoveryUiState(
    val isLoading: Boolean = false,
    val isScan: Boolean = true,
    val isDiscovering: Boolean = false,
    val isAntDependencyInstalled: Boolean = true,
    val permissions: List<Permission2> = emptyList(),
    val foundDevices: List<FoundDevice> = emptyList(),
)
