/*
 * Map entry handed out while iterating a map builder; setting its value also writes through to the
 * builder's map and keeps that iterator usable.
 */
package unnamed

class BuilderEntry<K, V>(
    private val builder: BuilderHolder<K, V>,
    key: K,
    value: V,
) : AbstractMapEntry<K, V>(key, value),
    MutableMap.MutableEntry<K, V> {
    override var value: V = value
        private set

    override fun setValue(newValue: V): V {
        val oldValue = value
        value = newValue
        val iterator = builder.pathIterator
        val map = iterator.map
        // For a key no longer in the map, only this entry's value changes.
        if (!map.containsKey(key)) {
            return oldValue
        }
        if (iterator.hasNext) {
            if (!iterator.hasNext) {
                IteratorErrors.noSuchElement()
            }
            // Rebuild the iterator's path so that it stays on its current key after the write
            val cursor = iterator.path[iterator.pathIndex]
            val currentKey = cursor.buffer[cursor.index]
            map[key] = newValue
            // A null current key is looked up again with hash 0.
            iterator.resetPath(currentKey?.hashCode() ?: 0, map.root, currentKey as K, 0)
        } else {
            map[key] = newValue
        }
        // Syncing the expected count stops the iterator from treating this write as a concurrent
        // modification.
        iterator.expectedModCount = map.modCount
        return oldValue
    }
}
