/*
 * Sorts by descending rank (5 before 3), breaking ties by ascending hashCode.
 */
package unnamed

object RankDescComparator : Comparator<Closeable2> {
    override fun compare(o1: Closeable2, o2: Closeable2): Int {
        return o2.rank.compareTo(o1.rank)
            .takeIf { it != 0 } 
            ?: o1.hashCode().compareTo(o2.hashCode())
    }
}
