/*
 * Modifier element that creates a config node, or refreshes an existing one, with the given props
 * and an enabled flag that is always true. Equality compares props by identity rather than by
 * content.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.ui.node.ModifierNodeElement

internal class ConfigNodeElement(
    private val props: ConfigProps,
    private val configure: InspectorInfo.() -> Unit,
) : ModifierNodeElement<ConfigNode>() {

    private val enabled = true

    override fun create(): ConfigNode {
        return ConfigNode().also {
            it.props = props
            it.enabled = enabled
        }
    }

    override fun update(node: ConfigNode) {
        node.props = props
        node.enabled = enabled
    }

    // configure 不参与相等性比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ConfigNodeElement ?: return false
        // A separate props object with equal contents still counts as different here.
        return props === otherElement.props && enabled == otherElement.enabled
    }

    override fun hashCode(): Int {
        return props.hashCode() * 31 + enabled.hashCode()
    }
}
