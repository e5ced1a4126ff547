/*
 * Modifier element that creates a ScrollableSemanticsNode from four values and pushes later values
 * into it. Compose calls createNode once, then calls updateNode when a new element is unequal to
 * the previous one, so equals and hashCode decide when updates run.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

private class ZoomableElement(
  val onAction: () -> ContentProvider,
  val state: ScrollState,
  val mode: Orientation,
  val enabled: Boolean,
) : ModifierNodeElement<ScrollableSemanticsNode>() {
  // Push the current values to our node.
  override fun updateNode(node: ScrollableSemanticsNode) {
    // The provider and scroll state are reassigned on every update without invalidation; semantics
    // are invalidated only when orientation or the overlay flag actually changes.
    node.contentProvider = onAction
    node.scrollState = state
    if (node.orientation != mode) {
      node.orientation = mode
      node.layoutNode().invalidateSemantics()
    }
    if (node.hasOverlay != enabled) {
      node.hasOverlay = enabled
      // A change of enabled also reinitializes the scroll state before semantics are invalidated.
      node.initScrollState()
      node.layoutNode().invalidateSemantics()
    }
  }

  override fun createNode(): ScrollableSemanticsNode {
    return ScrollableSemanticsNode(onAction, state, mode, enabled)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ZoomableElement) return false
    // The lambda is compared by identity, so passing a new lambda instance on each recomposition
    // triggers updateNode every time.
    if (onAction !== other.onAction) return false
    if (state != other.state) return false
    if (mode != other.mode) return false
    if (enabled != other.enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = onAction.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + mode.hashCode()
    result = 31 * result + enabled.hashCode()
    // Trailing flag that is always false.
    result = 31 * result + false.hashCode()
    return result
  }
}
