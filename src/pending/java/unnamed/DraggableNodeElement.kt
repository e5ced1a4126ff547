/*
 * Carries drag settings for a ForwarderSink node. a builds the node with the shared
 * DefaultAnimationSpec, enabled, interactionSource and orientation, then assigns the other fields.
 * c updates an existing node and tells updateDraggableNode whether state, orientation or reverse
 * changed. equals and hashCode cover all eight constructor values.
 */
package unnamed

/**
 * Element for [ForwarderSink].
 */
class DraggableNodeElement(
  val state: SuspendingLauncher,
  val orientation: ggg,
  val enabled: Boolean,
  val interactionSource: GestureCallback?,
  val reverseLayout: Boolean,
  val onDragStarted: DraggableCallbacks.DragStartedCallback,
  val onDelta: suspend jl5.(Float) -> Unit,
  val reverse: Boolean,
) : gbe() {

  override fun a(): mae.c {
    return ForwarderSink(
      DefaultAnimationSpec,
      enabled,
      interactionSource,
      orientation,
    )
      .also {
        it.state = state
        it.orientation = orientation
        it.reverseLayout = reverseLayout
        it.onDragStarted = onDragStarted
        it.onDelta = onDelta
        it.reverse = reverse
      }
  }

  override fun c(node: mae.c) {
    val draggableNode = node as ForwarderSink
    // Set when state, orientation or direction changed
    var changed = false
    if (draggableNode.state != state) {
      draggableNode.state = state
      changed = true
    }
    // Orientation is compared by reference, here and in equals, so an equal but distinct instance
    // still counts as a change.
    if (draggableNode.orientation !== orientation) {
      draggableNode.orientation = orientation
      changed = true
    }
    if (draggableNode.reverse != reverse) {
      draggableNode.reverse = reverse
      changed = true
    }
    // These three are assigned on every call and never set changed. A swap of only the callbacks
    // or reverseLayout therefore passes false to updateDraggableNode.
    draggableNode.onDragStarted = onDragStarted
    draggableNode.onDelta = onDelta
    draggableNode.reverseLayout = reverseLayout
    draggableNode.updateDraggableNode(
      DefaultAnimationSpec,
      enabled,
      interactionSource,
      orientation,
      changed
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DraggableNodeElement

    if (state != other.state) return false
    if (orientation !== other.orientation) return false
    if (enabled != other.enabled) return false
    if (interactionSource != other.interactionSource) return false
    if (reverseLayout != other.reverseLayout) return false
    if (onDragStarted != other.onDragStarted) return false
    if (onDelta != other.onDelta) return false
    return reverse == other.reverse
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + orientation.hashCode()
    result = 31 * result + enabled.hashCode()
    // A null interactionSource adds 0 to the hash.
    result = 31 * result + (interactionSource?.hashCode() ?: 0)
    result = 31 * result + reverseLayout.hashCode()
    result = 31 * result + onDragStarted.hashCode()
    result = 31 * result + onDelta.hashCode()
    result = 31 * result + reverse.hashCode()
    return result
  }

  companion object {
    @JvmField
    val DefaultAnimationSpec = IndexedLambda(1)
  }
}
