/*
 * Modifier element that creates a SuspendActionState node for a suspend action that takes a
 * PackedOffset. On later updates it hands the current action to the existing node instead of
 * creating a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class SuspendActionWrapper(
    val action: suspend (PackedOffset) -> Unit
) : ModifierNodeElement<SuspendActionState>() {

    override fun create(): SuspendActionState {
        return SuspendActionState(action)
    }

    override fun update(node: SuspendActionState) {
        node.action = action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendActionWrapper) return false

        // Compares actions by reference, so a new lambda instance makes the elements unequal.
        return action === other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
