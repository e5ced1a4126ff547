/*
 * Wraps an array with an optional tag and name, giving value equality: instances match when names
 * and tags are equal and the arrays hold equal elements in order.
 */
package unnamed

class NamedArrayValue<T>(
    val items: Array<T>,
    val tag: T?,
    val name: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as NamedArrayValue<*>
        if (that.name != name) return false
        // Element-wise comparison, so separately built arrays with equal contents still match.
        if (!items.contentEquals(that.items)) return false
        if (that.tag != tag) return false
        return true
    }

    override fun hashCode(): Int {
        return items.contentHashCode().times(31).plus(name?.hashCode() ?: 0).times(31).plus(tag?.hashCode() ?: 0)
    }
}
