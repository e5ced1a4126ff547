/*
 * Compose modifier element that creates a BorderDrawNode carrying the timeline and focus, and on
 * update writes both into the existing node instead of making a new one.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo

import androidx.compose.ui.node.ModifierNodeElement

internal class ContentNodeFactory2(
    private val descriptor: TimelineFactory,
    private val option: Focus,
    private val onSelected: (InspectorInfo) -> Unit,
) : ModifierNodeElement<BorderDrawNode>() {
    override fun create() = BorderDrawNode().apply {
        timeline = descriptor
        focus = option
    }

    override fun update(node: BorderDrawNode) {
        node.timeline = descriptor
        node.focus = option
    }

    // onSelected takes no part in equality
    override fun equals(other: Any?): Boolean {
        val that = other as? ContentNodeFactory2 ?: return false
        return descriptor == that.descriptor && option == that.option
    }

    /**
     * Hashes the same two fields that equals compares, so equal elements get equal hashes.
     */
    override fun hashCode(): Int = option.hashCode() + descriptor.hashCode() * 31
}
