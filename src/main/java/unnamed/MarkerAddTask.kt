package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.views.overlay.Marker

/** A map step by kind (run on the UI thread). Kind 0: a rider's marker goes on the OSM map. */
class MarkerAddTask(private val kind: Int, private val fragment: RouteMapFragment, private val marker: Marker) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fragment.osmMap.overlays.add(marker)
                fragment.osmMap.invalidate()
            }
        }
    }
}
