/*
 * Base view model for device setup. It records a connected-equipment analytics event, then
 * registers the found device through an EquipmentRegistrar, passing a DeviceSetupCallback built
 * from this view model and the optional completion.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.equipment.EquipmentType
import com.jalrilia.equipment.FoundDevice
import kotlin.Unit

abstract class BaseDeviceSetupViewModel(
    analyticsTracker: AnalyticsTracker2,
    applicationStateHandler: ApplicationStateHandler,
    sensorRepository: SensorRepository,
    appContext: BaseContext,
    val navigator: EquipmentManager,
    preferenceRepository: SharedPreferences
) : EquipmentDiscoveryHelperViewModel(
    analyticsTracker,
    applicationStateHandler,
    sensorRepository,
    appContext,
    navigator,
    preferenceRepository
)  {
    sealed class SetupResult {
        data class GoAhead(val registeredDevice: FoundDevice) : SetupResult()
    }

    /**
     * context must be a ComponentActivity because it is cast for EquipmentRegistrar. Any other
     * Context throws ClassCastException after tracking has already run but before registration
     * starts.
     */
    fun showDeviceSetup(
        context: Context,
        foundDevice: FoundDevice?,
        equipmentModel: EquipmentModel,
        equipmentType: EquipmentType,
        capabilityDeterminer: BannerStatus,
        onComplete: (() -> Unit)?
    ) {
        val brandId = capabilityDeterminer.banner().equipmentBannerId
        val brandName = capabilityDeterminer.brandName
        val typeName = equipmentModel.name

        // isPartnerApp is true only when the running package name matches that exact string.
        trackConnectedEquipment(
            isPartnerApp = context.packageName == "com.jalrilia.tunturiroutes",
            equipmentBrandId = brandId,
            brandName = brandName,
            typeName = typeName
        )

        val equipmentRegistrar = EquipmentRegistrar(context as ComponentActivity)
        val capability = CapabilityMapper.map(capabilityDeterminer.capabilities)
        // Wrapping onComplete gives the callback a non-null lambda; when onComplete is null, the
        // lambda does nothing.
        val completion = { onComplete?.invoke() }
        equipmentRegistrar.registerDevice(
            foundDevice,
            equipmentModel,
            equipmentType,
            capability,
            DeviceSetupCallback(this, completion),
            setupHost
        )
    }
}
