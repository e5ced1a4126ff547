/*
 * Creates a ControllerNode carrying the given presenter and points an existing node at it on
 * update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class NodeElement2(val node: ControllerPresenter) : ModifierNodeElement<ControllerNode>() {
  override fun create(): ControllerNode {
    return ControllerNode(0).apply {
      presenter = node
    }
  }

  override fun update(node: ControllerNode) {
    node.presenter = this.node
    f(node).U()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeElement2) return false
    // Equality is by presenter identity, so an equal presenter that is a different object counts
    // as a change.
    return node === other.node
  }

  override fun hashCode(): Int {
    return node.hashCode()
  }
}
