package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.BoundingBox

/**
 * The OSM map's route is drawn (run on the UI thread): its bounds are kept and the camera is fitted
 * to them once the map has laid out.
 */
class RouteMapRunnable(private val fragment: RouteMapFragment) : Runnable {
    override fun run() {
        if (fragment.polylineDecoded.isEmpty()) return
        fragment.boundingBox = BoundingBox.fromGeoPoints(fragment.polylineDecoded)
        fragment.scheduleRefresh()
    }
}
