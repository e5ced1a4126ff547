/*
 * When a position is present and the animating flag is on, this moves the camera to that position
 * at zoom 9.5 with no tilt or bearing.
 */
package unnamed

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

suspend fun animateToPosition(
    positionState: upe<LatLng?>,
    animatingState: upe<Boolean>,
    cameraHolder: CameraPositionHolder
) {
    val position = positionState.value
    if (position != null && animatingState.value) {
        cameraHolder.animate(
            CameraUpdates.fromPosition(CameraPosition(position, 9.5f, 0.0f, 0.0f)),
            1000
        )
        // Resetting the flag stops later calls from animating again until something sets the flag
        // once more.
        animatingState.value = false
    }
}
