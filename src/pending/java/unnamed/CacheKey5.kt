/*
 * Builds a hash key from a key, an equality delegate and a config, where keys match through the
 * delegate's areEqual and hash, and delegates and configs through equals.
 */
package unnamed

class CacheKey5(
    val key: Any?,
    val comparator: AsyncImageModelEqualityDelegate,
    val config: ViewModelClass,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey5 || comparator != other.comparator) {
            return false
        }
        return comparator.areEqual(key, other.key) && config == other.config
    }

    override fun hashCode(): Int {
        var result = comparator.hashCode()
        result = 31 * result + comparator.hash(key)
        result = 31 * result + config.hashCode()
        return result
    }
}
