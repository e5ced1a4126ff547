/*
 * Registers a discovered piece of equipment and emits a go-ahead effect for it. Both paths cast
 * the shared item to OnboardingDiscoveryModel.OnboardingSelectedDevice. showPairingDialog builds
 * an EquipmentRegistrar from the item's activity context and passes it the device, brand, model
 * and mapped type extras, plus a callback tied to the host. GoAheadLauncher wraps the same device
 * in a GoAhead effect and emits it from the host's viewModelScope.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.jalrilia.equipment.FoundDevice
import kotlinx.coroutines.launch

/**
 * Helper for device pairing operations.
 */
class DevicePairingHelper(
    private val host: OnboardingDiscoveryModel,
    private val callback: EquipmentDiscovery.DiscoveredDeviceItem,
) {
    /**
     * Starts the registration of the selected device.
     */
    fun showPairingDialog(device: FoundDevice) {
        // Throws ClassCastException for any other DiscoveredDeviceItem type, and the next line
        // does the same if the context is not a ComponentActivity.
        val selectedDevice = callback as OnboardingDiscoveryModel.OnboardingSelectedDevice
        val context = selectedDevice.context as ComponentActivity
        val registrar = EquipmentRegistrar(context)

        val foundDevice = selectedDevice.foundDevice
        val brand = selectedDevice.equipmentBrand
        val model = selectedDevice.equipmentModel
        val extras = EquipmentTypeMapper.map(model.machineType.toInt())

        registrar.registerDevice(
            foundDevice,
            brand,
            model,
            extras,
            RegistrationCallback(
                host,
                LazyTaskRunner(1, host, callback)
            ),
            host.appContext
        )
    }

    /**
     * Launches go-ahead effect for discovered device.
     */
    class GoAheadLauncher(
        private val onboarding: OnboardingDiscoveryModel,
        private val item: EquipmentDiscovery.DiscoveredDeviceItem,
    ) {
        fun launchGoAhead() {
            val effect = EquipmentDiscovery.Effect.GoAhead(
                (item as OnboardingDiscoveryModel.OnboardingSelectedDevice).foundDevice
            )
            onboarding.viewModelScope.launch { ItemEmitter(onboarding, effect) }
        }
    }
}
