/*
 * Builds and updates a ThumbNode from an interaction source, a checked flag and an animation spec.
 * Compose calls create for a new node and calls update when a non-equal element replaces the old
 * one. For that reason equals and hashCode compare exactly these three values. Sizes start
 * unknown, and the animations are created lazily once a size exists.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement

private class ThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: AnimationSpec<Float>
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode {
        val node = ThumbNode(0)
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        // NaN marks both sizes as not yet measured. While a size is NaN, update creates no
        // animation for it.
        node.uncheckedSize = Float.NaN
        node.checkedSize = Float.NaN
        return node
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // This check must run before node.checked is overwritten below; otherwise a change of the
        // checked state could never be detected.
        if (node.checked != checked) {
            // the checked state changed, so the owning layout node is updated
            ju6.f(node).T()
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Each animation is created at most once, from the stored size, the first time update runs
        // after that size stops being NaN.
        if ((node.checkedAnim == null) && !node.checkedSize.isNaN()) {
            node.checkedAnim = r60.a(node.checkedSize)
        }
        if ((node.uncheckedAnim == null) && !node.uncheckedSize.isNaN()) {
            node.uncheckedAnim = r60.a(node.uncheckedSize)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    /**
     * This uses the same three fields as equals, combined with the usual multiplier of 31, so
     * equal elements produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, " +
            "animationSpec=$animationSpec)"
    }
}
