package unnamed

/**
 * Yields the LinkedStore's values in iteration order, starting from firstKey; keys stay hidden.
 */
class ReadOnlyIterator2<K, V>(
    map: LinkedStore<K, V>
) : Iterator<V> {
    @JvmField
    val delegate = LinkedStoreIterator<K, V>(map.firstKey, map.hashMap)

    override fun hasNext(): Boolean {
        return this.delegate.hasNext()
    }

    override fun next(): V {
        return this.delegate.next().value
    }
}
