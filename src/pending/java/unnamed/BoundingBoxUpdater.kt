/*
 * On each run, sets the state's bounding box from its decoded polyline.
 */
package unnamed

import org.osmdroid.util.BoundingBox

class BoundingBoxUpdater(private val target: RouteMapState) : Runnable {

    override fun run() {
        target.boundingBox = BoundingBox.b(
            target.polylineDecodedOSM,
        )
    }
}
