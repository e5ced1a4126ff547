/*
 * Describes a ValueNode by weight and enabled: a() creates a node with both values, and c() writes
 * them into an existing node.
 */
package unnamed

class ValueSpec(
    val weight: Float,
    val enabled: Boolean
) : gbe<mae.c>() {
    override fun a(): mae.c {
        val node = ValueNode()
        node.weight = weight
        node.enabled = enabled
        return node
    }

    override fun c(node: mae.c) {
        // c assumes the node is a ValueNode, as a() creates; any other node type fails this cast.
        val node: ValueNode = node as ValueNode
        node.weight = weight
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? ValueSpec ?: return false
        return weight == o.weight &&
            enabled == o.enabled
    }
}
