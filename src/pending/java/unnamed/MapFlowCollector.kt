package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope

class MapFlowCollector(
    private val controller: MapStyleController,
    private val map: MapboxMap,
) {
    // Collects the controller's events for as long as the scope lives; never returns normally.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each pair is handled by PairEmitter, which launches work in the controller's scope.
        this.controller.events.collect(PairEmitter(this.controller, this.map))
    }
}
