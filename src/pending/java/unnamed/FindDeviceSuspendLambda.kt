/*
 * Looks for a discovered device whose address matches an entry picked from namesToFind. A match is
 * logged and handed to onDeviceFound; otherwise the view model is asked to show a not-found error
 * message.
 */
package unnamed

import android.content.Context
import com.jalrilia.equipment.FoundDevice

class FindDeviceSuspendLambda(
    private val discoveryState: DiscoveryState,
    private val namesToFind: List<Pair<String, Boolean>>,
    private val onDeviceFound: Function1<FoundDevice, Unit>,
    private val errorPresenter: EquipmentDiscoveryHelperViewModel,
    private val context: Context
) {
    suspend operator fun invoke(scope: LaunchScope) = run(scope)
    private suspend fun run(scope: LaunchScope) {
        // pickEntry is called again for every device tested, not once before the search.
        val foundDevice = discoveryState.devices.firstOrNull { found ->
            found.address == CollectionHelpers.pickEntry(namesToFind).b
        }

        if (foundDevice != null) {
            val appLogger = AppLogger.instance
            appLogger.tag("OnboardingConnexionStepDiscovery")
            appLogger.log("FoundDevice is not null")
            onDeviceFound(foundDevice)
        } else {
            errorPresenter.launchAction(SnackbarMessages.errorText(context.getString(R.string.connexion_equipment_not_found)))
        }
    }
}
