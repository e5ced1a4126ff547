/*
 * Carries a ScreenBinding into the node tree: create gives a new ScreenNode the binding, update
 * reassigns it and pushes it to the node's owner, and equality and hashing use only the binding.
 */
package unnamed

class ViewportNodeElement(val sportRoute: ScreenBinding) :
	UiModifierElement<ScreenNode>() {
	override fun create(): ScreenNode =
		ScreenNode().apply {
			binding = sportRoute
		}
	override fun update(node: ScreenNode) {
		val binding = sportRoute
		node.binding = binding
		NodeChainAccessKt.ownerOf(node).updateBinding(binding)
	}
	override fun equals(other: Any?): Boolean =
		other is ViewportNodeElement && other.sportRoute == sportRoute
	override fun hashCode(): Int = sportRoute.hashCode()
}
