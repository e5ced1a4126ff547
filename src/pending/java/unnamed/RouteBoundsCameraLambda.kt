/*
 * While training is paused by the user, it fits the camera to every recorded route point. The
 * update is animated at once if a map exists, or queued otherwise.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope

class RouteBoundsCameraLambda(
    private val tracker: OutdoorUiState,
    private val mapState: CameraPositionHolder,
) {
    suspend fun CoroutineScope.invoke() {
        if (tracker.trainingStatus == PlayState.PAUSED_BY_USER) {
            val mapState = mapState
            val points: List<LatLng> = tracker.googleMapsState.points

            // LatLngBounds.Builder.build throws when no point has been included, so an empty route
            // is skipped.
            if (points.isNotEmpty()) {
                val bounds = LatLngBounds.Builder()
                for (point in points) bounds.include(point)
                val cameraUpdate = CameraUpdates.newLatLngBounds(
                    bounds.build(),
                    100
                )

                // The lock keeps the map check, the pending reset and the queue-or-animate step
                // together as one unit with respect to other holders of mapState.lock.
                synchronized(mapState.lock) {
                    val map = mapState.map
                    mapState.pendingValue.value = null

                    if (map == null) {
                        // No map yet: replace any queued update with this one
                        val pending = PendingCameraUpdate(value = cameraUpdate)
                        (mapState.state.value as CameraPositionHolder.Pending?)?.cancel()
                        mapState.state.value = pending
                    } else {
                        map.animateCamera(cameraUpdate)
                    }
                }
            }
        }
    }
}
