package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.runtime.MutableState
import com.jalrilia.training.JalriliaApplication
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the effects emitted by the equipment discovery view model.
 */
class GpsStateCollector(
    private val context: Context,
    private val contextHolder: ContextHolder,
    private val viewModel: EquipmentDiscoveryHelperViewModel,
    private val analytics: AnalyticsTracker,
    private val showLocationSettings: MutableState<Boolean>,
) : FlowCollector<EquipmentDiscoveryHelperViewModel.Effect> {

    override suspend fun emit(value: EquipmentDiscoveryHelperViewModel.Effect) {
        if (value is EquipmentDiscoveryHelperViewModel.Effect.AdapterNotDetected) {
            // The cast is null-safe. When the application is not a JalriliaApplication, no flavor
            // matches and the effect is ignored.
            when ((context.applicationContext as? JalriliaApplication)?.appConfig()?.flavor) {
                AppFlavor.JALRILIA_TV -> {
                    // Checks whether the ant plus app is installed on the device
                    val packageManager = contextHolder.context.packageManager

                    @Suppress("Deprecation")
                    val antApp = try {
                        // The lookup throws NameNotFoundException when the package is absent. That
                        // case becomes null here.
                        packageManager.getPackageInfo("com.dsi.ant.usbservice", PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // No need to propagate exception in this case
                        e.message
                        null
                    }
                    val msg = context.getString(R.string.ant_devices_usb_not_found)
                    // The message is posted only when the package lookup succeeded.
                    if (antApp != null) {
                        viewModel.showMessage(ErrorMessage(msg))
                    }

                }
                else -> Unit
            }

        } else if (value is EquipmentDiscoveryHelperViewModel.Effect.RequestGpsProviderPermission) {
            // The settings dialog is requested only when the GPS provider is disabled. An enabled
            // provider leaves the state untouched.
            if (!(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            ) {
                AppLogger.info("[Equipment] GPS Provider not enabled")
                analytics.logEvent("[Equipment] GPS Provider not enabled")
                showLocationSettings.value = true
            }
        }
    }

}
