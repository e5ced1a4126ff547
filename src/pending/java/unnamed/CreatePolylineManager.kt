/*
 * Builds a polyline annotation node on demand. Each call looks up the map view's annotation plugin
 * and creates a new polyline annotation manager. It wraps the manager with the map and the
 * coroutine scope, then publishes both through the two state refs before returning the node.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.MapPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.AnnotationType
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import kotlinx.coroutines.CoroutineScope

class CreatePolylineManager(
    private val mapHolder: MapViewHolder,
    private val scope: CoroutineScope,
    private val annotationManagerRef: MutableState<PolylineAnnotationManager?>,
    private val polylineManagerRef: MutableState<PolylineAnnotationNode?>
) : () -> PolylineAnnotationNode? {
    override fun invoke(): PolylineAnnotationNode? {
        val mapView = mapHolder.mapView
        val mapboxMap = mapView.mapboxMap
        // Throws if no plugin is registered under this id, because the lookup is forced non-null.
        val pluginPipeline : MapPlugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!!
        val annotationManager = (pluginPipeline as AnnotationPlugin)
            .createAnnotationManager(AnnotationType.PolylineAnnotation, null) as PolylineAnnotationManager
        annotationManagerRef.value = annotationManager
        val polylineManager = PolylineAnnotationNode(mapboxMap, annotationManager, scope)
        polylineManagerRef.value = polylineManager
        return polylineManager
    }

}
