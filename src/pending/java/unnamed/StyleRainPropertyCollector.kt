/*
 * Applies every value emitted by an event flow as a rain style property on a Mapbox map. Each
 * value is logged and then set under the fixed property name. Failure and success go to separate
 * callbacks, and only the error callback also receives the applier and the map.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap

class StyleRainPropertyCollector(
    private val flow: MutableEventFlow<Value>,
    private val propertyName: String,
    private val map: MapboxMap,
    private val applier: RainStateApplier
) {
    suspend fun invoke() {
        flow.collect(RainPropertyEmitter(propertyName, map, applier))
    }

    class RainPropertyEmitter(
        private val name: String,
        private val map: MapboxMap,
        private val applier: RainStateApplier
    ) : ValueEmitter<Value> {
        override suspend fun emit(value: Value) {
            MapboxLogger.logD("RainStateApplier", "settingProperty: name=$name, value=$value ...")
            // Both callbacks get the name and value, so a result can be traced back to the setting
            // that caused it.
            map
                .setStyleRainProperty(name, value)
                .onError(RainPropertyErrorCallback(applier, map, name, value))
                .onValue(RainPropertyValueCallback(name, value))
        }
    }
}
