package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager

/**
 * Sets an imported style configuration property value through the node's style manager.
 *
 * @param value property value
 * @param node configuration node to set the property to
 * @see [MapboxStyleManager.setStyleImportConfigProperty]
 */
class StyleImportConfigSetter(
    private val value: Value,
    private val node: StyleImportNode,
) : (MapboxStyleManager) -> Unit {
    override fun invoke(manager: MapboxStyleManager) {
        // The string form is built only for the debug log.
        val stringValue = value.toString()
        MapboxLogger.logD("StyleConfigNode", "Setting style import config property $stringValue for $node")
        // The value is written through the node's own style manager, keyed by the node's import id
        // and property name.
        node.styleManager.setStyleImportConfigProperty(node.importId, node.property, value)
    }
}
