package unnamed

object FloatPropertyComparator : (SemanticsNode, SemanticsNode) -> Int {
    override fun invoke(a: SemanticsNode, b: SemanticsNode): Int {
        // A node without TraversalIndex compares as 0, so negative indices sort before it.
        val aScale = a.unmergedConfig.getOrElse(PropertyKeys.TraversalIndex) { 0f }
        val bScale = b.unmergedConfig.getOrElse(PropertyKeys.TraversalIndex) { 0f }
        return aScale.toFloat().compareTo(bScale.toFloat())
    }
}
