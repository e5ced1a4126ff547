package unnamed

import com.google.android.gms.maps.model.MarkerOptions
import com.jalrilia.trainingapps.helper.activity.play.PlayMapFragment

/**
 * Puts the user's marker on the training map once its avatar has loaded (PlayMapFragment.updateUserMarker
 * posts it on the UI thread); a marker already there is replaced. Without a map nothing is drawn. kind is the
 * caller's job number (1: the user's marker). Written from its caller: no file holds it.
 */
class UserMarkerRunnable(
    private val kind: Int,
    private val fragment: PlayMapFragment,
    private val options: MarkerOptions
) : Runnable {
    override fun run() {
        val map = fragment.googleMap ?: return
        fragment.userMarker?.remove()
        fragment.userMarker = map.addMarker(options)
    }
}
