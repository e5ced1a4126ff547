/*
 * Collects a StateFlow of Values and writes each emitted value to the map style's terrain property
 * named by propertyName. Each write is logged before it is made, then its result is handed to
 * PropertySetLogger on success or to PropertyErrorLogger on error. Because a StateFlow never
 * completes, collect suspends until the calling coroutine is cancelled.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TerrainStateCollector(
    private val stateFlow: StateFlow<Value>,
    private val propertyName: String,
    private val mapboxMap: MapboxMap,
){
    suspend fun collect() {
        stateFlow.collect(
            TerrainPropertyEmitter(
                mapboxMap = mapboxMap,
                propertyName = propertyName
            )
        )
    }

    class TerrainPropertyEmitter(
        private val mapboxMap: MapboxMap, private val propertyName: String
    ) : FlowCollector<Value> {

        override suspend fun emit(value: Value) {
            MapboxLogger.logD(
                "TerrainStateApplier",
                "settingProperty: name=$propertyName, value=$value ..."
            )
            // The returned Expected reaches exactly one of the two handlers, depending on whether
            // it holds a value or an error.
            mapboxMap.setStyleTerrainProperty(propertyName, value)
                .onValue(PropertySetLogger(propertyName, value))
                .onError(PropertyErrorLogger(propertyName, value))
        }
    }
}
