/*
 * Base for objects that apply style properties to a MapboxMap and clear their layers from it. It
 * holds the map, camera and style references along with an attached flag. observeAndLoad suspends
 * while it hands every style string emitted by the source to a StyleUpdateCollector, which is
 * built from the binder, the map and styleId.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap

abstract class MapboxStyleBinder {
    var mapboxMap: MapboxMap? = null
    var cameraSource: MapScope? = null
    var styleSource: StyleHandle? = null

    var attached = false

    abstract fun applyProperties(mapboxMap: MapboxMap, styleProps: Map<String, Value>): Boolean
    abstract fun clearLayers(mapboxMap: MapboxMap)

    companion object {
        @JvmStatic
        suspend fun observeAndLoad(
            binder: MapboxStyleBinder,
            styleSource: MutableValueFlow<String>,
            styleId: String,
            mapboxMap: MapboxMap,
        ) {
            // Collecting never completes normally
            styleSource.collect(StyleUpdateCollector(binder, mapboxMap, styleId))
        }
    }
}
