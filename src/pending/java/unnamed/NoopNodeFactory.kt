/*
 * Singleton element that creates empty focus semantics nodes; update does nothing, and equality is
 * identity.
 */
package unnamed

internal object NoopNodeFactory : NodeElement<FocusSemanticsNode>() {
    override fun create(): FocusSemanticsNode = FocusSemanticsNode()
    override fun update(node: FocusSemanticsNode) {}
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
