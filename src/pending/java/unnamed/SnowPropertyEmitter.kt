/*
 * Applies each emitted value to one named snow style property on the map, logging the attempt
 * first.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap

internal class SnowPropertyEmitter(
    private val propertyName: String,
    private val mapboxMap: MapboxMap,
    private val applier: SnowProperties
) : ValueEmitter<Value> {

    override suspend fun emit(value: Value) {
        MapboxLogger.logD("SnowStateApplier", "settingProperty: name=$propertyName, value=$value ...")

        // Failures are handed to SettingPropertyError with the applier, map, name and value;
        // successes go to SettingPropertyAction.
        mapboxMap.setStyleSnowProperty(propertyName, value)
            .onError(SettingPropertyError(applier, mapboxMap, propertyName, value))
            .onValue(SettingPropertyAction(propertyName, value))
    }
}
