/*
 * Map entry exposing the first slot of a stored TripleValue; setting it rebuilds the triple,
 * keeping the other two slots, and puts it back into the backing map.
 */
package unnamed

internal class BackedMapEntry<K, V>(
    private val backingMap: MutableMap<K, TripleValue<V>>,
    key: K,
    private var valueHolder: TripleValue<V>,
) : ReadOnlyEntry<K, V>(key, valueHolder.first), MutableMap.MutableEntry<K, V> {

    override val value: V
        get() = valueHolder.first

    override fun setValue(newValue: V): V {
        val old = valueHolder.first
        valueHolder = TripleValue(newValue, valueHolder.second, valueHolder.third)
        backingMap[key] = valueHolder
        return old
    }
}
