package unnamed

private class IndexComparator(private val n: Int?) : (IndexTable.Entry) -> Int {
    /**
     * n must not be null here, or NullPointerException is thrown.
     */
    override fun invoke(entry: IndexTable.Entry): Int = entry.index.compareTo(n!!)
}
