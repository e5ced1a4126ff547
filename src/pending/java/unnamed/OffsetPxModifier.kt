/*
 * Compose modifier element that creates and updates an OffsetPxNode carrying an offset lambda and
 * an RTL flag that is always true. Creation copies both values onto a fresh node. Update
 * re-measures only when either value differs, then copies them over.
 */
package unnamed

import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.ui.node.ModifierNodeElement

internal class OffsetPxModifier(val offset: DensityScope2.() -> LongMath, inspectorInfo: InspectorInfoBlock) : ModifierNodeElement<OffsetPxNode>() {
    val rtlAware: Boolean = true

    override fun create(): OffsetPxNode {
        val node = OffsetPxNode(0)
        node.p = this.offset
        node.q = this.rtlAware
        return node
    }

    override fun update(node: OffsetPxNode) {
        // The lambda is compared by reference, so a newly allocated but identical lambda still
        // forces a re-measure.
        if (node.p !== this.offset || node.q != this.rtlAware) {
            nodeOf(node).invalidateMeasure(false)
        }
        node.p = this.offset
        node.q = this.rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? OffsetPxModifier ?: return false

        // Equality uses lambda identity, consistent with update, so elements built from different
        // lambda instances are never equal.
        return offset === otherModifier.offset && rtlAware == otherModifier.rtlAware
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun toString() = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"

}
