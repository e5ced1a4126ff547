/*
 * Compose modifier element that creates a ButtonColorsNode carrying source, and on update copies
 * source onto the existing node. Equality and hash depend only on source, so when the colors are
 * equal Compose treats the element as unchanged and skips update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ButtonColorsElement(val source:ButtonColors3):
        ModifierNodeElement<ButtonColorsNode>() {
    override fun create():ButtonColorsNode = ButtonColorsNode().apply {
        colors = source
    }


    override fun update(node:ButtonColorsNode) {
        node.colors = source
    }

    override fun equals(other:Any?):Boolean {
        if (other !is ButtonColorsElement) return false
        return source == other.source
    }

    override fun hashCode():Int {
        return source.hashCode()
    }
}
