/*
 * Shared map-state callback that ignores every MapState passed to it.
 */
package unnamed

import com.mapbox.maps.extension.compose.MapState

object NoOpMapStateListener : Function1<MapState, Unit> {
    override fun invoke(p0: MapState) {
    }
}
