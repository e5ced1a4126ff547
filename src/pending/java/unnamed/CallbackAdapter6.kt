/*
 * Compose modifier element whose node stores callback. On update it swaps in the new callback and,
 * if the node is ready, calls it at once with node.bridge.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackAdapter6(
	private val callback: (Any?) -> Unit
) : ModifierNodeElement<CallbackState>() {
	
	override fun create(): CallbackState = CallbackState(callback)
	
	override fun update(node: CallbackState) {
		node.callback = callback
		if (node.ready) {
			callback(node.bridge)
		}
	}
	
	override fun equals(other: Any?): Boolean {
		// Equality is by callback identity, so a new lambda instance makes the element unequal and
		// triggers update.
		return this === other || (other is CallbackAdapter6 && callback === other.callback)
	}
	
	override fun hashCode(): Int = callback.hashCode()
}
