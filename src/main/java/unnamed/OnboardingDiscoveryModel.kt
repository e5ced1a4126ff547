package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.equipment.EquipmentType
import com.jalrilia.equipment.FoundDevice

/**
 * Passes all dependencies to the discovery helper unchanged. The class is open so it can be
 * subclassed.
 */
open class OnboardingDiscoveryModel(
    analyticsTracker: AnalyticsTracker2,
    appState: ApplicationStateHandler,
    sensorRepository: SensorRepository,
    context: BaseContext,
    equipmentManager: DeviceManager2,
    preferences: SharedPreferences
) :
    EquipmentDiscoveryHelperViewModel(
        analyticsTracker,
        appState,
        sensorRepository,
        context,
        equipmentManager,
        preferences
    ) {

        /**
         * Adds brand and model to a discovered device. As a data class, its equality covers
         * context, device and both equipment fields.
         */
        data class OnboardingDiscoverySelectedDevice(
            val context: Context,
            override val device: FoundDevice,
            val equipmentBrand: EquipmentModel,
            val equipmentModel: EquipmentType
        ) : EquipmentDiscoveryHelperViewModel.DiscoveredDeviceItem(context, device)
    }
