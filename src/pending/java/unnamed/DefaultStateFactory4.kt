/*
 * Defines a single modifier element that creates a DefaultStateNode, never changes it on update,
 * and equals only itself.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private val DefaultStateFactory4 = object : ModifierNodeElement<DefaultStateNode>() {
    override fun create() = DefaultStateNode()
    override fun update(node: DefaultStateNode) {}

    override fun hashCode(): Int = -1929324230
    override fun equals(other: Any?) = other === this
}
