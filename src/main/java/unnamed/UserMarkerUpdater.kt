/*
 * Runnable that updates the user's position marker on the fragment's osmdroid map. For the USER
 * kind it takes the fragment's previous marker off the map and adds a new one at the given
 * coordinate, drawn with the fragment's user bitmap. It then stores that marker and the coordinate
 * back on the fragment. The map is redrawn whatever the kind.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment
import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker as DrawableMarkerOverlay

class UserMarkerUpdater(
    val playFragment: RouteMapFragment,
    val markerType: BasePlayFragment.MarkerKind?,
    val position: Coordinate
) : Runnable {

    override fun run() {
        val currentReferenceState = playFragment.osmMap
        val markerManager = currentReferenceState.overlays

        // Any other kind, including null, changes nothing except the redraw at the end.
        if (markerType == BasePlayFragment.MarkerKind.USER) {
            val existingMarker = playFragment.userMarker
            // Removing the stored marker first leaves only one user marker on the map; without it,
            // each update would add another overlay.
            markerManager.remove(existingMarker)

            val newMarker = DrawableMarkerOverlay(playFragment.osmMap)
            newMarker.setPosition(GeoPoint(position.lat.toDouble(), position.lng.toDouble()))

            val resources: Resources = playFragment.requireContext().resources
            val bitmapDrawable = BitmapDrawable(resources, playFragment.userBitmap)
            newMarker.icon = bitmapDrawable

            // Half width and half height centre the icon on the coordinate.
            newMarker.setAnchor(0.5f, 0.5f)

            newMarker.infoWindow = playFragment.markerInfoWindow
            playFragment.userMarker = newMarker

            markerManager.add(newMarker)

            // The last user coordinate is also kept here when a USER marker is placed.
            playFragment.lastUserCoordinate = position
        }

        // Redraws the map so that any overlay change appears on screen.
        playFragment.osmMap.invalidate()
    }
}
