/*
 * Records each received point as the controller's lastPoint, replacing the previous one.
 */
package unnamed

import com.mapbox.geojson.Point

class PointUpdater(private val controller: LocationPuckController) : Function1<Point, Unit> {
    override fun invoke(point: Point) {
        controller.lastPoint = point
    }
}
