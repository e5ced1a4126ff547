/*
 * A Set view over the keys of an a0h map: size and contains delegate to the map, and iteration
 * runs through PersistentSetIterator starting from root. equals checks identity, type and size
 * first. For a2h or PersistentSetBuilder it then passes both maps' internals to g with a
 * reference-identity comparator; any other set uses AbstractSet's element-wise comparison.
 */
package unnamed

/**
 * Immutable set whose elements are the keys of [map]; iteration starts from [root].
 *
 * @param E Element type.
 */
class a2h<E>(
    val root: Any,
    val ownerToken: Any,
    val map: a0h<E, PresentValue>
) : AbstractSet<E>() {
    override val size: Int
        get() = map.e()

    override fun contains(element: E) = map.containsKey(element)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is Set<*>) {
            return false
        }

        // A size mismatch settles the answer before any element is compared.
        if (this.size != other.size) {
            return false
        }

        return when (other) {
            is a2h<*> -> map.c_3.g(other.map.c_3) { a, b -> a === b }
            is PersistentSetBuilder<*> -> map.c_3.g(other.map.node) { a, b -> a === b }
            else -> super.equals(other)
        }
    }

    override fun iterator() = PersistentSetIterator(root, map)

    companion object {
        // EMPTY uses NullToken.VALUE for both root and ownerToken, with a0h.e as its map.
        val EMPTY = a2h<Nothing>(NullToken.VALUE, NullToken.VALUE, a0h.e)
    }
}
