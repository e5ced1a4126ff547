/*
 * Compose modifier element that creates and updates a PreviewSurfaceNode for a HazeState, writing
 * zIndex into the node state's frameDuration.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public data class HazeSourceElement(
    private val state: HazeState,
    private val zIndex: Float = 0f,
    private val key: Any? = null,
) : ModifierNodeElement<PreviewSurfaceNode>() {

    override fun create(): PreviewSurfaceNode = PreviewSurfaceNode(
        state = state,
    ).also { it.state.frameDuration.floatValue = zIndex }

    override fun update(node: PreviewSurfaceNode) {
        // Re-registers the node's state in the new registry only if the old one held it, so an
        // unregistered node stays out.
        val previousState = node.registry.layers.contains(node.state)
        if (previousState) {
            node.registry.layers -= node.state
        }
        node.registry = state

        if (previousState) {
            node.registry.layers += node.state
        }

        // Propagate the zIndex to the layer
        node.state.frameDuration.floatValue = zIndex
    }
}
