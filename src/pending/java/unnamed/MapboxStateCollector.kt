/*
 * Casts each emitted value to PropertyDetails, so a value of another type fails the cast;
 * otherwise it always throws NullPointerException.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope

class MapboxStateCollector(
    private val scope: CoroutineScope,
    private val map: MapboxMap
) : ValueEmitter {
    override suspend fun emit(value: Any?) {
        val details = value as PropertyDetails
        throw NullPointerException()
    }
}
