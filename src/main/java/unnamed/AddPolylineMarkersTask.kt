/*
 * Puts two markers on the fragment's map: one at the first decoded polyline point with the
 * university drawable, and one at the last point with the work drawable. Both share the fragment's
 * info window and anchor, and fall back to the default icon when the drawable lookup returns null.
 */
package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import com.jalrilia.training.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker as DrawableMarkerOverlay
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow

class AddPolylineMarkersTask(val activity: RouteMapFragment) : Runnable {
    override fun run() {
        val mapView: MapView = activity.osmMap
        val markerInfoWindow: MarkerInfoWindow? = activity.markerInfoWindow
        val items = mapView.overlays

        val uni = DrawableMarkerOverlay(activity.osmMap)
        // The decoded polyline must be non-empty or this index throws; with a single point, both
        // markers land on the same spot.
        uni.setPosition(activity.polylineDecoded[0])
        uni.infoWindow = markerInfoWindow
        // Anchor (0, 1) pins the icon's bottom-left corner to the position.
        uni.setAnchor(0.0f, 1.0f)
        var icon = mapView.context.getDrawable(R.drawable.marker_default_university)
        if (icon != null) {
            uni.icon = icon
        } else {
            uni.setDefaultIcon()
        }
        items.add(uni)

        val workItems = mapView.overlays
        val work = DrawableMarkerOverlay(activity.osmMap)
        // The last index is size - 1; for example, five points give index 4.
        work.setPosition(activity.polylineDecoded[activity.polylineDecoded.size - 1])
        work.infoWindow = markerInfoWindow
        work.setAnchor(0.0f, 1.0f)
        icon = mapView.context.getDrawable(R.drawable.marker_default_work)
        if (icon != null) {
            work.icon = icon
        } else {
            work.setDefaultIcon()
        }
        workItems.add(work)
    }
}
