/*
 * Wraps the device picked during onboarding discovery, with the current equipment model and type,
 * in a navigation event and logs it. When the event's target is a selected device, it builds a
 * DeviceConnector from that device's context and name, with a callback that links the result back
 * to the view model.
 */
package unnamed

import android.content.Context
import com.jalrilia.equipment.FoundDevice

class EquipmentDiscoveryCoroutine(private val viewModel: OnboardingDiscoveryModel, private val context: Context, private val device: FoundDevice, private val state: StateHolder<OnboardingSettings>) {
    fun run() {
        val model = state.value.equipmentModel.copy()
        val type = state.value.equipmentType.copy()
        val selectedDevice = OnboardingDiscoveryModel.OnboardingSelectedDevice(context, device, model, type)
        val event = EquipmentDiscoveryHelperViewModel.NavigationEvent.Navigate(selectedDevice)
        val logger = Logger.instance
        // The tag is set on the shared logger before the debug call, so the message is logged
        // under it.
        logger.tag("OnboardingConnexionStepEquipmentDiscoveryHelperViewModel")
        logger.debug("Event received $event")
        val navigationEvent = event.target
        if (navigationEvent is OnboardingDiscoveryModel.OnboardingSelectedDevice) {
            val foundDevice = navigationEvent.foundDevice
            val cContext = navigationEvent.context
            val deviceTypeName = foundDevice.name

            DeviceConnector(
                foundDevice,
                cContext,
                deviceTypeName,
                DeviceConnectionHelperCallback(viewModel, navigationEvent)
            )
        }
    }
}
