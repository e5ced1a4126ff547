package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.overlay.Polyline

/**
 * Draws a route segment over the OSM map in its colour and widens the route's bounds to take it in
 * (run on the UI thread).
 */
class PolylineBoundsTask(private val segment: RouteSegment, private val fragment: RouteMapFragment) : Runnable {
    override fun run() {
        if (segment.points.isEmpty()) return
        val map = fragment.osmMap
        val line = Polyline(map)
        line.setPoints(segment.points)
        line.paint.color = segment.styleId()
        map.overlayManager.add(line)
        val bounds = BoundingBox.fromGeoPoints(segment.points)
        fragment.boundingBox = fragment.boundingBox?.concat(bounds) ?: bounds
        map.invalidate()
    }
}
