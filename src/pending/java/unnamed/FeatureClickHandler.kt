/*
 * Handles clicks on map featureset features. It reads the feature's id property under the
 * manager's key, looks up the matching item, and, if that item is interactive, notifies every
 * click listener on the manager and stores the item as selected. It returns true only in that
 * case.
 */
package unnamed

import com.mapbox.geojson.Geometry
import com.mapbox.maps.InteractionContext
import com.mapbox.maps.interactions.FeaturesetFeature

class FeatureClickHandler(
    private val manager: ComposableLambdaHolder<Geometry, ItemCallbackHandler<Any>, *, *, *, *, *, *>,
    private val itemsById: Map<String, ItemCallbackHandler<Any>>
) : (Any?, Any?) -> Any {
    override operator fun invoke(feature: Any?, context: Any?): Any {
        val featuresetFeature = feature as FeaturesetFeature
        val interactionContext = context as InteractionContext
        val clickedFeatureId = featuresetFeature.properties
            .optString(manager.idPropertyKey(), "")

        // A missing id property yields the empty default, so the click is reported as not handled.
        if (clickedFeatureId == "") return false
        val item = itemsById[clickedFeatureId] ?: return false

        if (item.isInteractive) {
            val obj = manager
            @Suppress("UNCHECKED_CAST")
            for (listener in obj.clickListeners as ArrayList<ClickListener<Any>>) {
                listener.onClick(item)
            }
            manager.selectedItem = item
            return true
        }

        return false
    }
}
