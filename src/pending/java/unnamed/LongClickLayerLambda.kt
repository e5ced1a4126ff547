/*
 * A function object that takes a layer id and a map and builds a Mapbox long-click interaction for
 * that layer. Its handler receives the stored overlay handle together with that map.
 */
package unnamed

import com.mapbox.geojson.Geometry
import com.mapbox.maps.LongClickInteraction

class LongClickLayerLambda(
    private val layerFactory: OverlayHandle<
            Geometry,
            BaseAnnotation<Any>,
            AnnotationSource<Any, Any>,
            ItemCallback<Any>,
            ItemObserver<Any>,
            ItemFilter3<Any>,
            Lifecycle2<Any>,
            LayerHandle>
) : (String, Map<*, *>) -> Any {
    override fun invoke(id: String, map: Map<*, *>): Any {
        return LongClickInteraction
            .layer(id, null, null, LongClickLayerHandler(layerFactory, map))
    }
}
