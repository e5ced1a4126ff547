/*
 * Compose modifier element holding six settings. create builds a ModifierElementNode from them,
 * and update pushes the same values into an existing node, always passing null for two node slots.
 * equals and hashCode cover all six fields, so equal elements produce equal hashes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ModifierElement2(
    val source: Source,
    val sizing: ScrollAxis,
    val enabled: Boolean,
    val active: Boolean,
    val alignment: AmountProcessor?,
    val layoutDirection: DividerSpec?
) : ModifierNodeElement<ModifierElementNode>() {

    override fun create(): ModifierElementNode =
        ModifierElementNode(null, alignment, layoutDirection, sizing, null, source, enabled, active)

    override fun update(node: ModifierElementNode) {
        node.update(null, alignment, layoutDirection, sizing, null, source, enabled, active)
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + sizing.hashCode()
        // unset slot, hashes as 0
        result = 31 * result
        result = 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (layoutDirection?.hashCode() ?: 0)
        // unset slot, hashes as 0
        result = 31 * result
        return result
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            // A different element type is never equal, even when its fields match.
            other !is ModifierElement2 -> false
            sizing != other.sizing -> false
            enabled != other.enabled -> false
            active != other.active -> false
            source != other.source -> false
            alignment != other.alignment -> false
            else -> layoutDirection == other.layoutDirection
        }
}
