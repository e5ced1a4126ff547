/*
 * Makes NotifierNode objects bound to one Notifier and rebinds existing nodes to it, moving each
 * node's registry membership from its old notifier to this one.
 */
package unnamed

class StateNodeFactory(
    private val state: Notifier
) : gbe<NotifierNode>() {
    public override fun a(): NotifierNode {
        return NotifierNode().apply {
            this@apply.notifier = state
        }
    }

    /**
     * Unregistering first means a rebound node does not stay in the old notifier's registry.
     */
    public override fun c(node: NotifierNode) {
        (node.notifier as? RegistryNotifier)?.registry?.unregister(node)
        (this.state as? RegistryNotifier)?.registry?.register(node)
        node.notifier = this.state
    }

    /**
     * Factories with equal notifiers are equal, so the hash uses the notifier alone.
     */
    override fun equals(other: Any?): Boolean =
        this === other || ((other is StateNodeFactory) && (this.state == other.state))

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
