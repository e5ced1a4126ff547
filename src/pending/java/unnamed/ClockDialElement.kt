/*
 * Modifier element that builds and refreshes a DragSelectionModifier node from a dial state, an
 * auto-switch flag, a selection index and an animation spec. Compose calls create once, then calls
 * update when a new element is not equal to the old one. That is why equals and hashCode cover all
 * four properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch

class ClockDialElement(
    val state: ClockDialState,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    val animationSpec: AnimationSpec2<Float>
) : ModifierNodeElement<DragSelectionModifier>() {

    override fun create() =
        DragSelectionModifier(state, autoSwitchToMinute, selection, animationSpec)

    override fun update(node: DragSelectionModifier) {
        node.state = state
        node.enabled = autoSwitchToMinute
        node.anim = animationSpec
        // Only a changed selection launches ClockDialUpdater in the node's scope. The other values
        // are simply reassigned, so passing the same selection again starts no job.
        if (node.mode != selection) {
            node.mode = selection
            node.coroutineScope.launch(block = ClockDialUpdater(state, animationSpec))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockDialElement) return false
        if (state != other.state) return false
        if (autoSwitchToMinute != other.autoSwitchToMinute) return false
        if (selection != other.selection) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + selection
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    /**
     * Selection 0 prints as Hour, 1 as Minute, and any other value as an empty string.
     */
    override fun toString(): String = "ClockDialModifier(state=$state, autoSwitchToMinute=$autoSwitchToMinute, selection=${
        when (selection) {
            0 -> "Hour"
            1 -> "Minute"
            else -> ""
        }
    }, animationSpec=$animationSpec)"
}
