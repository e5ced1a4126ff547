package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StateHolderAdapter constructor(source: StateHolder) : ModifierNodeElement<StateHolderNode>() {
	private val source = source

	/**
	 * Returns the holder's own node instead of building one, so every create call yields that same
	 * instance.
	 */
	public override fun create(): StateHolderNode {
		return this.source.node
	}

	public override fun update(node: StateHolderNode) {
		// The node is owned by the holder; nothing to update.
	}

	public override fun hashCode(): Int {
		return this.source.node.hashCode()
	}

	/**
	 * Only the same adapter instance is equal; hashing by node stays consistent with that.
	 */
	public override fun equals(other: Any?): Boolean {
		return other === this
	}
}
