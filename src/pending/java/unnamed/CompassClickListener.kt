/*
 * Resets the map bearing to 0 when the compass is clicked, doing nothing unless a controller
 * exists and its settings are clickable. It animates with a 300 ms delay when a camera animator is
 * present, otherwise sets the camera at once, then notifies every listener in clickListeners.
 */
package unnamed

import android.view.View
import com.mapbox.maps.CameraOptions

internal class CompassClickListener(private val holder: CompassHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mapboxMap = holder.controller?.takeIf { it.settings.clickable } ?: return
        val mapCameraDelegate = mapboxMap.cameraAnimator
        if (mapCameraDelegate != null) {
            mapCameraDelegate.animateCameraTo(
                CameraOptions.Builder().bearing(0.0).build(),
                AnimationParams.Builder().apply {
                    name = "Maps-Compass"
                    startDelay(300L)
                }.build()
            )
        } else {
            mapboxMap.mapCameraManager.setCamera(CameraOptions.Builder().bearing(0.0).build())
        }
        for (mapboxCompass in mapboxMap.clickListeners) {
            mapboxCompass.onAction()
        }
    }
}
