/*
 * Factory that builds a point annotation on the map. It creates a point-annotation overlay through
 * the map's annotation plugin, adds one annotation at the given point, and wraps the map, overlay,
 * annotation and scope in a PointAnnotationNode. The overlay and the wrapper are written into the
 * two supplied states, so each call replaces what they held.
 */
package unnamed

import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope

internal class PointAnnotationCreator(private val mapViewHolder: MapFeatureBinder,
                                      private val point: Point,
                                      private val annotationSettings: AnnotationSettingsHolder,
                                      private val scope: CoroutineScope,
                                      private val annotationManagerState: MutableState<AnnotationManagerNode>,
                                      private val pointAnnotationManagerState: MutableState<PointAnnotationNode>) :
        Function0<PointAnnotationNode> {

    override fun invoke(): PointAnnotationNode {
        val mapView: MapView = mapViewHolder.mapView
        // The !! throws when the map view has no plugin under this id. The cast to OverlayFactory
        // fails for a plugin of any other type.
        val annotationPlugin: MapPlugin =
                mapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")!!
        val annotationNode: AnnotationManagerNode =
                (annotationPlugin as OverlayFactory).createOverlay(
                        OverlayProperties.PointAnnotation
                ) as AnnotationManagerNode

        this.annotationManagerState.value = annotationNode
        val settings = (annotationSettings.settingsState as ObservableState<*>).value as AnnotationSettings
        val staticProperties = (settings.readOnlyState as ObservableState<*>).value as Boolean
        val annotationID = EmptyReactions.get()
        val annotations = JsonObject()
        val annotation = PointAnnotation(annotationID, annotationNode, annotations, point)
        annotation.readOnly = staticProperties
        // Gson stores a null value as JsonNull, so custom_data is present with a null value.
        annotations.add("custom_data", null)
        // The annotation is registered by id, added to the layer, and then the overlay is
        // refreshed to show it.
        annotationNode.annotations[annotationID] = annotation
        annotationNode.layer.add(annotation)
        annotationNode.refresh()
        val createPointAnnotationManager = PointAnnotationNode(
                mapView = mapView.getMapboxMap(), delegate = annotationNode, pointAnnotation = annotation, scope = this.scope
        )
        pointAnnotationManagerState.value = createPointAnnotationManager
        return createPointAnnotationManager
    }

}
