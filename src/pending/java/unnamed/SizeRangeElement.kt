package unnamed

/**
 * Modifier element that applies a fixed weight and optional size bounds to a
 * [FractionalSizeModifier].
 *
 * @param minSize The minimum size value holder
 * @param maxSize The maximum size value holder
 */
internal class SizeRangeElement(
    val minSize: ValueHolder<Int>? = null,
    val maxSize: ValueHolder<Int>? = null
): ModifierElement<FractionalSizeModifier>() {
    val weight: Float = 1f

    /**
     * Weight is always 1, and both bounds may be null.
     */
    override fun create(): FractionalSizeModifier {
        return FractionalSizeModifier(0).apply {
            scale = weight
            maxWidth = minSize
            maxHeight = maxSize
        }
    }

    /**
     * Writes the same fields as create, so a reused node ends up matching a freshly created one.
     */
    override fun update(node: FractionalSizeModifier) {
        node.scale = weight
        node.maxWidth = minSize
        node.maxHeight= maxSize
    }

    /**
     * Uses the same three fields as equals, so equal elements always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = minSize?.hashCode() ?: 0
        result = 31 * result + (maxSize?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeRangeElement) return false

        return weight == other.weight &&
                minSize == other.minSize &&
                maxSize == other.maxSize
    }
}
