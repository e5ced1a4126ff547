package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment
import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.GeoPoint

/**
 * Puts the rider's marker on the OSM map at his new position and, unless the user moved the
 * camera, keeps him in view (run on the UI thread). The OSM map draws no contributor marker.
 */
class UserMarkerUpdater(
    private val fragment: RouteMapFragment,
    private val kind: BasePlayFragment.MarkerKind?,
    private val location: Coordinate,
) : Runnable {
    override fun run() {
        if (kind != BasePlayFragment.MarkerKind.USER) return
        val marker = fragment.userMarker ?: return
        val map = fragment.osmMap
        val point = GeoPoint(location.lat.toDouble(), location.lng.toDouble())
        marker.position = point
        if (!map.overlays.contains(marker)) map.overlays.add(marker)
        if (!fragment.cameraMovedByUser) map.controller.setCenter(point)
        map.invalidate()
    }
}
