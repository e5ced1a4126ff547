/*
 * Caps a map view's frame rate at 60 or 5. At 60 only, it calls onReady on each move listener
 * onRemoved event.
 */
package unnamed

import com.mapbox.maps.MapView

class MapFpsController(
    val highFrameRate: Boolean,
    val onReady: () -> Unit
) {
    fun configure(mapView: MapView) {
        mapView.setMaximumFps(if (highFrameRate) 60 else 5)
        if (highFrameRate) {
            // Each configure call registers another listener, so calling it twice fires onReady
            // twice.
            mapView.mapboxMap.gesturesPlugin { addOnMoveListener(object : TrackerListener {
                override fun onAdded(event: GestureEvent) {}
                override fun onRemoved(event: GestureEvent) { onReady() }
                override fun onUpdated(event: GestureEvent) {}
            }) }
        }
    }
}
