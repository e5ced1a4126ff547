package unnamed

/**
 * Element identified by its key and its renderer provider. Both create and update ask provider for
 * a fresh renderer for key and attach it to a PendingState. equals and hashCode cover only these
 * two fields.
 */
class NodeElement(val key: DataSource2, val provider: RendererFactory3): NodeElementBase<PendingState>() {
  override fun create(): PendingState {
    val iu = provider.createRenderer(key)
    return PendingState().also {
      it.state = iu
      it.attachRenderer(iu)
    }
  }

  override fun update(node: PendingState) {
    val iu = provider.createRenderer(key)
    // The old renderer is detached while node.state still refers to it. After that, state is
    // pointed at the new one.
    node.detachRenderer(node.state)
    node.state = iu
    node.attachRenderer(iu)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NodeElement) return false
    if (key != other.key) return false
    if (provider != other.provider) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + provider.hashCode()
    return result
  }
}
