package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import com.jalrilia.AsyncState.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates [OutdoorViewModel.uiState] with the latest [GpsSample] received from the location flow.
 *
 * Sets [GoogleMapsState.currentLocation] to [SuccessState] when a fix is available,
 * or hides the map location layer when none comes.
 */
class LocationUpdater(private val screen: OutdoorViewModel) : FlowCollector<GpsSample> {

    override suspend fun emit(sample: GpsSample) {
        val latLng = sample.position
        val flow = screen.uiState
        // A sample without latLng only hides the location layer; currentLocation keeps the last
        // fix.
        if (latLng != null) {
            /**
             * Sets [GoogleMapsState.currentLocation] to [SuccessState] when a fix is available,
             * or hides the map location layer when none comes.
             * */
            while (true) {
                val old = flow.value
                // Retry until compareAndSet succeeds against the value just read, so concurrent
                // changes to other uiState fields are not overwritten.
                if (flow.compareAndSet(old,
                        old.copy(
                            googleMapsState = old.googleMapsState.copy(
                                currentLocation = SuccessState(latLng)
                            )
                        )
                    ))
                    break
                else
                    continue
            }
        } else {
            while (true) {
                val old = flow.value
                // Same retry loop; only showMyLocation changes here.
                if (flow.compareAndSet(old,
                        old.copy(
                            googleMapsState = old.googleMapsState.copy(
                                showMyLocation = false
                            )
                        )
                    ))
                    break
                else
                    continue
            }
        }
    }
}
