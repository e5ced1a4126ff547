package unnamed

class ReadOnlyIterator<out K, out V>(source: ReadOnlyMap<K, V>) : Iterator<K> {
    private val delegate = ReadOnlyLinksIterator<K, V>(source.storage, source.entries)
    override fun hasNext(): Boolean = delegate.hasNext()
    /**
     * Read the key before next() advances the delegate past that entry.
     */
    override fun next(): K {
        val key = delegate.nextKey
        delegate.next()
        @Suppress("UNCHECKED_CAST")
        return key as K
    }
}
