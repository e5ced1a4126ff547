/*
 * Compose modifier element that creates a PatternLayer from a haze state, a style and a draw
 * block. On recomposition, update pushes the new values into the existing node instead of
 * recreating it. Because equality and hashing cover all three fields, an element with unchanged
 * values compares equal to the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class HazeEffectNodeElement(
    val state: HazeState?,
    val style: HazeStyle,
    val block: ((HazeDrawScope).() -> Unit)?
) : ModifierNodeElement<PatternLayer>() {
    override fun create(): PatternLayer = PatternLayer(state, style, block)
    override fun update(node: PatternLayer) {
        node.state = state
        // onStyleChanged receives both the old and the new style, so it must run before the node's
        // style field is overwritten.
        if (node.style != style) {
            node.onStyleChanged(node.style, style)
            node.style = style
        }
        node.block = block
        node.invalidate()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HazeEffectNodeElement) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (style != other.style) {
            return false
        }
        if (block != other.block) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val stateHash = (state?.hashCode() ?: 0) * 31
        val styleHash = (style.hashCode() + stateHash) * 31
        return styleHash + (block?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "HazeEffectNodeElement(state=$state, style=$style, block=$block)"
}
