/*
 * Creates and updates ScopedTargetState nodes from an alignment and a flag: a builds a fresh node,
 * and c copies the same two values onto an existing one.
 */
package unnamed
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.Alignment

internal class ValueNodeElement(
    private val key: Alignment,
    private val enabled: Boolean,
    private val onChanged: (InspectorInfo) -> Unit,
) : gbe<ScopedTargetState>() {
    override fun a(): ScopedTargetState {
        val scopedTargetState = ScopedTargetState()
        scopedTargetState.parent = key
        scopedTargetState.maxDepth = enabled
        return scopedTargetState
    }

    override fun c(node: ScopedTargetState) {
        node.parent = key
        node.maxDepth = enabled
    }

    /**
     * Equality and hash use only key and enabled; onChanged plays no part in either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val other = other as? ValueNodeElement ?: return false
        return key == other.key && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are Java's Boolean hash values, so enabled=true gives
        // key.hashCode()*31+1231.
        return key.hashCode() * 31 + (if (enabled) 1231 else 1237)
    }


}
