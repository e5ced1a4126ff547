/*
 * Iterates a LinkedMap's values by delegating to an entry iterator started at the map's head.
 */
package unnamed

class ValueIterator<K, V>(
    map: LinkedMap<K, V>
): MutableIterator<V> {

    val inner =
        EntryIterator(map.head, map)

    override fun hasNext(): Boolean = inner.hasNext()

    override fun next(): V = inner.next().value

    override fun remove() { inner.remove() }
}
