/*
 * Supplies a vertical bias alignment to a layout node: create builds a VerticalAlignNode that
 * holds it, and update writes it onto a node that is passed back in.
 */
package unnamed

import androidx.compose.foundation.layout.VerticalAlignNode

public class AlignmentElement : NodeElement {
    public val alignment: BiasAlign.Vertical

    public constructor(alignment: BiasAlign.Vertical) {
        this.alignment = alignment
    }

    public override fun create(): UiModifier.Node {
        val node = VerticalAlignNode()
        node.alignment = alignment
        return node
    }

    /**
     * The cast throws ClassCastException if the node passed in is not a VerticalAlignNode.
     */
    public override fun update(node: UiModifier.Node): Unit {
        (node as VerticalAlignNode).alignment = alignment
    }

    public override fun hashCode(): Int {
        return alignment.bias.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentElement) return false
        return alignment == other.alignment
    }
}
