/*
 * Wraps a descriptor with an index, so two wrappers are equal only when both the inner descriptor
 * and the index match.
 */
package unnamed

class IndexedDescriptor(
    @JvmField val inner: BaseDescriptor,
    @JvmField val index: Int
) : BaseDescriptor() {
    override fun equals(other: Any?): Boolean {
        if (other is IndexedDescriptor) {
            if (other.inner == inner && other.index == index) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes both fields that equals compares; for example, index 2 with an inner hash of 5
        // gives 31 * 2 + 5 = 67.
        return 31 * index + inner.hashCode()
    }
}
