package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.views.overlay.Marker

/** Marks the OSM route's start and finish (run on the UI thread once the route is drawn). */
class AddPolylineMarkersTask(private val fragment: RouteMapFragment) : Runnable {
    override fun run() {
        val points = fragment.polylineDecoded
        if (points.isEmpty()) return
        val map = fragment.osmMap
        for (point in listOf(points.first(), points.last())) {
            val marker = Marker(map)
            marker.position = point
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            marker.infoWindow = fragment.markerInfoWindow
            map.overlays.add(marker)
        }
        map.invalidate()
    }
}
