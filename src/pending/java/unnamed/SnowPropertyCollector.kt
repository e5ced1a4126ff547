/*
 * Collects a flow of values for one named snow property, passing each to an emitter that sets it
 * on the map.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

internal class SnowPropertyCollector(
    val propertyFlow: MutableEventFlow<Value>,
    val propertyName: String,
    val mapboxMap: MapboxMap,
    val applier: SnowProperties
) {
    suspend fun collectProperty() {
        val emitter = SnowPropertyEmitter(propertyName, mapboxMap, applier)
        propertyFlow.collect(emitter)
    }
}
