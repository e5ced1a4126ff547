/*
 * Compares by the index field, either against a fixed number or between two items.
 */
package unnamed

private class IndexComparator(private val n: Int?) : (IndexTable.Entry) -> Int {
    /**
     * A null n throws when invoked.
     */
    override fun invoke(entry: IndexTable.Entry): Int = entry.index.compareTo(n!!)
}


class IndexComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Arguments that are not IndexedItem fail the cast and throw.
        return (a as IndexedItem).index.compareTo((b as IndexedItem).index)
    }
}
