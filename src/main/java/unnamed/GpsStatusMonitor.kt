/*
 * Checks every 3000 ms whether the GPS provider is enabled and copies the result into the view
 * model's map state as showMyLocation. run loops until its coroutine is cancelled, and the delay
 * call is where that cancellation takes effect.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class GpsStatusMonitor(
    private val viewModel: OutdoorViewModel,
    private val context: Context
) {

    suspend fun run() {
        while (true) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // Only showMyLocation is replaced; every other field of the current state is carried
            // over through copy.
            viewModel.uiState.update { state ->
                state.copy(
                    googleMapsState = state.googleMapsState.copy(
                        showMyLocation = isGpsEnabled
                    )
                )
            }
            delay(3000)
        }
    }
}
