/*
 * Cache key that equals another when source and name are equal and type is the very same instance.
 * hashCode folds all three with a factor of 31 at each step, and a null name adds 0.
 */
package unnamed

internal class CacheKey(
    val source: ResponseBodyBase,
    val name: String?,
    val type: CacheStrategy
) : CacheKeyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CacheKey) {
            if (source == other.source && name == other.name && type === other.type) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val result = source.hashCode() * 31
        val withName = (result + (name?.hashCode() ?: 0)) * 31
        return type.hashCode() + withName
    }
}
