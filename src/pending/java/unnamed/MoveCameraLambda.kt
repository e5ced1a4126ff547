/*
 * When a location is available, animates the camera to centre on it at zoom 9.5 with zero tilt and
 * bearing, passing 1,000 as the duration. A null location does nothing.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

private class MoveCameraLambda(
    private val locationSource: ValueSource<LatLng?>,
    private val cameraController: CameraPositionHolder,
) {
    suspend fun invoke() {
        locationSource.value?.let { location ->
            val cameraUpdate = CameraUpdates.create(
                CameraPosition(
                    location,
                    9.5f,
                    0f,
                    0f
                )
            )
            cameraController.animateTo(cameraUpdate, 1_000)
        }
    }
}
