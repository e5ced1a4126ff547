/*
 * Builds a map click interaction for one layer id, whose action is a FeatureClickHandler given the
 * layer handler and the clicked features.
 */
package unnamed

import com.mapbox.geojson.Geometry
import com.mapbox.maps.ClickInteraction

class LayerClickLambda(
    private val layerHandler: OverlayHandle<Geometry, Any, Any, Any, Any, Any, Any, OverlayResult>
) : Function2<String, Map<String, String>, Any> {
    override fun invoke(clickLayerId: String, clickFeatures: Map<String, String>): Any =
        ClickInteraction.layer(clickLayerId, action = FeatureClickHandler(layerHandler, clickFeatures))
}
