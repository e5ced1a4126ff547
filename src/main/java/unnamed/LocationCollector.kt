package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.flow.catch

/**
 * Collects the location updates of [OutdoorViewModel.locationProvider] into the screen state.
 *
 * On error, [ErrorResetCollector] resets the "show my location" map state; every sample is
 * handed to [LocationUpdater].
 */
class LocationCollector(private val screen: OutdoorViewModel) {

    suspend fun run() {
        // An upstream failure completes the flow after the reset, so run() returns and no further
        // samples reach LocationUpdater.
        screen.locationProvider.locationUpdates()  // Flow<GpsSample>
            .catch { ErrorResetCollector(screen).emit(it) }
            .collect(LocationUpdater(screen))
    }
}
