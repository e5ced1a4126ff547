/*
 * Handles the user picking a discovered device. It wraps the device in a navigation event, logs
 * it, resets the additional-sensor discovery launcher and loads the current profile. The device's
 * model id is matched against two sensor catalogues. A matching kind can stop the flow in three
 * ways: a cadence-sensor check, a footpod restriction error, or an already-exists alert when the
 * profile already holds a record of the corresponding type. Only when nothing stops it does
 * finishSelection run with the device, model and profile.
 */
package unnamed

import android.content.Context
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.FoundDevice
import com.ralrevio.connector.HardwareConnectorTypes

internal class DeviceSelectionLambda(private val viewModel: AdditionalSensorHelperViewModel, private val context: Context, private val device: FoundDevice) {
    suspend operator fun invoke(){
        onEvent(EquipmentDiscoveryHelperViewModel.NavigationEvent.Navigate(EquipmentDiscoveryHelperViewModel.DiscoveredDeviceItem(context, device)))
    }

    private fun onEvent(event: EquipmentDiscoveryHelperViewModel.NavigationEvent.Navigate) {
        // Both lateinit locals are assigned inside the with-block before any read. The profile is
        // set only after the repository lookup succeeds, so no later step can see it
        // uninitialised.
        lateinit var discoveryDevice: FoundDevice
        lateinit var profile: DbProfile
        with(viewModel){
            val logger = AppLogger.instance
            logger.setTag("EquipmentDiscoveryHelperViewModel")
            logger.log("Event received $event")
            // The event exists only to carry the discovered item, and its target is unwrapped
            // straight away.
            val discoveredDeviceItem = event.target
            logger.setTag("AdditionalSensorHelperViewModel")
            logger.log("On Device Selected; the profile id is $profileId")
            additionalSensorDiscoveryLauncher.reset()
            discoveryDevice = discoveredDeviceItem.device
            val model = discoveryDevice.modelId
            // A missing profile ends the handler quietly: no alert is shown and finishSelection
            // never runs.
            val checkedProfile =
                profileRepository.findById(profileId) ?: return
            profile = checkedProfile

            // Every catalogue entry is visited. return@forEach skips kinds whose code differs from
            // the model, while a plain return leaves onEvent entirely. So the first blocking check
            // wins and every later check is skipped.
            WahooSensorEquipment.SensorKind.values().forEach { sensor ->
                if (sensor.code != model) return@forEach
                when (sensor.sensorType) {
                    HardwareConnectorTypes.SensorType.HEARTRATE -> {
                        // Each sensor type pairs a fixed record type with the profile id. For
                        // example, a heart-rate match looks up type 2, and a found record shows
                        // the exists alert instead of finishing.
                        if (equipmentRepository.findRecord(2, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }
                    HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE -> {
                        // For cadence-capable kinds, checkCadenceSensor is consulted first. A true
                        // result ends handling before the duplicate lookup is made.
                        if (checkCadenceSensor()) return
                        if (equipmentRepository.findRecord(1, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }

                    HardwareConnectorTypes.SensorType.BIKE_CADENCE -> {
                            if (checkCadenceSensor()) return
                        if (equipmentRepository.findRecord(
                            3,
                            profile.id.toLong()
                        ) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }

                    HardwareConnectorTypes.SensorType.BIKE_POWER -> {
                        if (equipmentRepository.findRecord(14, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }
                    HardwareConnectorTypes.SensorType.FOOTPOD -> {
                        logger.setTag("AdditionalSensorHelperViewModel")
                        logger.log("Check Footpod sensor")
                        // When the view model's current equipment type is a footpod, selection is
                        // refused with a long error sheet. Otherwise the usual duplicate check for
                        // record type 22 applies.
                        if (Equipment2.isFootpod(jalriliaEquipment.type)) {
                            launchAction(
                                BottomSheetDialog(
                                    type = AlertType.ERROR,
                                    title = R.string.sensor_not_allowed_with_footpod,
                                    duration = DisplayDuration.Long
                                )
                            )
                            return
                        } else {
                            if (equipmentRepository.findRecord(22, profile.id.toLong()) != null) {
                                showAlertExists(discoveryDevice, model, profile)
                                return
                            }
                        }
                    }
                    else -> {}
                }
            }

            // The second catalogue is matched by integer type. Types other than 4 to 7 fall
            // through with no check.
            ExtraSensorEquipment.ExtraSensorKind.values().forEach { sensor ->
                if (sensor.code != model) return@forEach
                when (sensor.type) {
                    6 -> {
                        if (equipmentRepository.findRecord(25, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }
                    7 -> {
                        // As in the first catalogue, the cadence check precedes the duplicate
                        // lookup for kinds 7 and 4.
                        if (checkCadenceSensor()) return
                        if (equipmentRepository.findRecord(13, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }

                    }
                    4 -> {
                        if (checkCadenceSensor()) return
                        if (equipmentRepository.findRecord(12, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }
                    5 -> {
                        if (equipmentRepository.findRecord(15, profile.id.toLong()) != null) {
                            showAlertExists(discoveryDevice, model, profile)
                            return
                        }
                    }
                }
            }

            // Reached only when no match in either catalogue returned early.
            finishSelection(discoveryDevice, model, profile)
        }
    }
}
