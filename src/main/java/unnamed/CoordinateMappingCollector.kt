/*
 * Turns each emitted value into a list of CoordinateGPS, copying the distance, Google elevation,
 * latitude and longitude of each coordinate, and passes that list downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.api.helper.Coordinate

class CoordinateMappingCollector<T>(
    private val collector: FlowCollector<List<CoordinateGPS>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects an ArrayList of Coordinate, so a value of any other type throws
        // ClassCastException before anything is emitted.
        collector.emit(
            (value as ArrayList<Coordinate>).map { coordinate ->
                CoordinateGPS(
                    coordinate.distance,
                    coordinate.elevationGoogle,
                    coordinate.lat,
                    coordinate.lng,
                )
            }
        )
    }
}
