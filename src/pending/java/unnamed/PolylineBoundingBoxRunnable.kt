/*
 * Builds a bounding box from the fragment's decoded polyline and stores it on the fragment.
 * Whole-world bounds are used instead only when BoundingBox.b throws IllegalArgumentException.
 */
package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

class PolylineBoundingBoxRunnable(
  val playActivity: RouteMapFragment,
) : Runnable {
  
  override fun run() {
    
    val polyline = playActivity.polylineDecoded
    val bbox = try {
      BoundingBox.b(polyline)
    }
    catch (e: IllegalArgumentException) {
      // whole-world bounds when no box can be built from the polyline
      MapView.getTileSystem()
      BoundingBox(85.05112877980658, 180.0, -85.05112877980658, -180.0)
    }
    
    playActivity.boundingBox = bbox
  }
}
