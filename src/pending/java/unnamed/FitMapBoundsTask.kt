/*
 * Collects the service's tracked points into a fresh bounds builder, stores it on the service, and
 * passes the map an update fitted to the map view's size.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds

// Fits the map camera to include all points.
class FitMapBoundsTask(
    val fragment: TrackingService
) : Runnable {
    override fun run() {
        val gmap = fragment.gmap

        val boundsBuilder = LatLngBounds.Builder()
        fragment.boundsBuilder = boundsBuilder

        for (point in fragment.points) {
            boundsBuilder.include(point)
        }

        // With no points, build() throws IllegalStateException, which is logged instead of
        // propagated.
        try {
            val bounds = boundsBuilder.build()
            val mapView = fragment.mMapVIew
            val update = MapCameraHelper.boundsUpdate(bounds, mapView.width, mapView.height)
            gmap.f(update)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            zrm.a.d(e, "illegalStateException")
        }
    }
}
