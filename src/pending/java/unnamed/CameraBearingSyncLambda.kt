/*
 * Seeds the negated bearing state from the current camera, then follows camera events while
 * running, dropping bearings within 0.1 of the last one passed on and handing the rest to
 * BearingEmitter.
 */
package unnamed

import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class CameraBearingSyncLambda(
    private val owner: MapViewComposable,
    private val bearingState: upe<Float>,
    private val visibleState: upe<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param1: CoroutineScope) {
        val mapView = owner.mapView
        // Seeded first so the state is right before any event; visibility stays unset until a
        // change is emitted.
        bearingState.value = -mapView.getMapboxMap().cameraState.bearing.toFloat()
        val bearingFlow = CameraBearingFlow(
            mapView.getMapboxMap().cameraChangedCoalescedEvents
        ).distinctUntilChanged(BearingNearlyEqual)
        val bearingEmitter = BearingEmitter(bearingState, visibleState)
        bearingFlow.collect(bearingEmitter)
    }
}
