package unnamed

internal class MapEntryIterator2<K, V> internal constructor(
    builder: MapBuilder<K, V>
) : Iterator<ReadOnlyEntry<K, V>> {
    private val delegate = MapIterator<K, V>(builder.root, builder.modCount)

    override fun hasNext(): Boolean = delegate.hasNext()

    /**
     * Arguments evaluate left to right, so currentKey is read before next() advances the delegate.
     */
    override fun next(): ReadOnlyEntry<K, V> =
        with(delegate) { ReadOnlyEntry(currentKey, next().value) }
}
