package unnamed

internal object DefaultSpec : NodeElement<DefaultSpecNode>() {
    override fun create(): DefaultSpecNode = DefaultSpecNode()
    override fun update(node: DefaultSpecNode) {
        // The node holds no state to update.
    }

    /**
     * Single object, so identity equality and a fixed hash stay consistent.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1019320052
}
