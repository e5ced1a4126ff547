/*
 * Map-style tree node carrying a LayerPosition; it keeps the MapStyleNode it is added to as its
 * spec, and both detaching and any change detach all children.
 */
package unnamed

import com.mapbox.maps.LayerPosition

internal class StyleLayerPositionNode(val layerPosition: LayerPosition) : BaseFeature() {
    /**
     * Set in onAdded; reading it earlier throws.
     */
    lateinit var mapStyleNode: MapStyleNode

    override fun onAdded(feature: ListenerGroup) {
        mapStyleNode = feature as MapStyleNode
    }

    override fun getSpec(): MapStyleNode = mapStyleNode

    override fun onDetach() {
        children.forEach { it.onDetach() }
    }

    override fun onChanged(feature: ListenerGroup) {
        children.forEach { it.onDetach() }
    }

    override fun toString(): String = "StyleLayerPositionNode(layerPosition=$layerPosition)"
}
