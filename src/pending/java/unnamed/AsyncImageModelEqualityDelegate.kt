/*
 * Supplies a default delegate that hashes and compares ViewScope models field by field and every
 * other value by its own equals and hashCode. The hash folds the same fields the comparison
 * checks.
 */
package unnamed

/**
 * Decides how image models are hashed and compared with each other.
 */
interface AsyncImageModelEqualityDelegate {

    /** Return the hash code of [viewScope]. */
    fun hash(viewScope: Any?): Int

    /** Return true if [a] and [b] are equal. */
    fun areEqual(a: Any?, b: Any?): Boolean

    companion object {
        val DEFAULT: AsyncImageModelEqualityDelegate =
            object : AsyncImageModelEqualityDelegate {
                override fun hash(viewScope: Any?): Int {
                    // Non-ViewScope values, null included, use their own hashCode; a null hashes
                    // to 0.
                    if (viewScope !is ViewScope) return viewScope.hashCode()

                    // Folds fields in order as 31 * result + fieldHash, with a null cacheKey or
                    // placeholder adding 0; reordering these lines changes every hash.
                    var result = viewScope.context.hashCode()
                    result = 31 * result + viewScope.model.hashCode()
                    result = 31 * result + (viewScope.cacheKey?.hashCode() ?: 0)
                    result = 31 * result + viewScope.transformations.hashCode()
                    result = 31 * result + (viewScope.placeholder?.hashCode() ?: 0)
                    result = 31 * result + viewScope.scale.hashCode()
                    result = 31 * result + viewScope.contentScale.hashCode()
                    result = 31 * result + viewScope.alpha.hashCode()
                    return result
                }

                override fun areEqual(a: Any?, b: Any?): Boolean {
                    if (this === b) return true
                    if (a is ViewScope && b is ViewScope) {
                        return a.context == b.context &&
                                a.model == b.model &&
                                a.cacheKey == b.cacheKey &&
                                a.transformations == b.transformations &&
                                a.placeholder == b.placeholder &&
                                a.scale == b.scale &&
                                a.contentScale == b.contentScale &&
                                a.alpha === b.alpha
                    }
                    // Any pair where either side is not a ViewScope falls back to ==, which also
                    // handles nulls.
                    return a == b
                }

                // Gives the shared default a readable name in logs and debugging.
                override fun toString(): String {
                    return "AsyncImageModelEqualityDelegate.Default"
                }
            }
    }
}
