package unnamed

import org.osmdroid.util.GeoPoint

/**
 * A stretch of a route the OSM map draws over it in its own style (RouteMapFragment.showSegments):
 * its points and the colour it is drawn in.
 */
class RouteSegment(val points: List<GeoPoint>, private val style: Int) {
    /** The colour the segment is drawn in; -1 leaves it undrawn. */
    fun styleId(): Int = style
}
