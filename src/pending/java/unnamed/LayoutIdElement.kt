/*
 * Modifier element that copies layoutId onto its node at creation and again on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private data class LayoutIdElement(
    val layoutId: Any
) : ModifierNodeElement<xxb>() {

    override fun create() = xxb().also { it.p = layoutId }

    override fun update(node: xxb) {
        node.p = layoutId
    }
}
