/*
 * Adds start and finish markers to the fragment's map overlays. The points are taken from the
 * decoded route list, and each marker falls back to the default icon when its drawable lookup
 * returns null.
 */
package unnamed

import org.osmdroid.util.GeoPoint

class MapRouteMarkersTask(private val screen: MapFragment) : Runnable {
    override fun run() {
        val view = screen.mMapViewOsm
        val overlays = view.overlays
        val start = DrawableMarkerOverlay(screen.mMapViewOsm).apply {
            // polylineDecodedOSM must be non-empty, because index 0 throws on an empty list.
            setPosition(screen.polylineDecodedOSM[0])
            anchorU = 0f
            // Pins the icon's left edge, vertically centred, to the point.
            anchorV = 0.5f
            val drawable = view.resources.getDrawable(R.drawable.directions_start_marker, null)
            if (drawable != null) {
                icon = drawable
            } else {
                applyDefaultIcon()
            }
        }

        overlays.add(start)

        val finish = DrawableMarkerOverlay(screen.mMapViewOsm).apply {
            setPosition(ListHelpers.fromEnd(screen.polylineDecodedOSM, 1) as GeoPoint)
            anchorU = 0f
            anchorV = 0.5f
            val drawable = view.resources.getDrawable(R.drawable.directions_finish_marker, null)
            if (drawable != null) {
                icon = drawable
            } else {
                applyDefaultIcon()
            }
        }
        overlays.add(finish)
    }
}
