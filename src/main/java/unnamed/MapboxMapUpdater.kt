/*
 * Holds a MapboxMap and, when invoked, always throws NullPointerException.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope

class MapboxMapUpdater(val map: MapboxMap) {
    suspend operator fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
