package unnamed

class IndexComparator : Comparator<Any?> {
    /**
     * Both arguments must be non-null IndexedItem, otherwise the cast throws. Orders by ascending
     * index.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return (a as IndexedItem).index.compareTo((b as IndexedItem).index)
    }
}
