/*
 * Exposes the ZeroComparator singleton as a static field for Java callers.
 */
package unnamed

object Comparators {
    @JvmField
    val comparator: ZeroComparator = ZeroComparator
}
