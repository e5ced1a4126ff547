/*
 * Walks a persistent ordered map in its linked order, starting at its first key and following the
 * links kept in its hash map, and turns each step into a read-only key/value entry.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator

internal class MapEntryIterator2<K, V> internal constructor(
    builder: PersistentOrderedMap<K, V>
) : Iterator<ReadOnlyEntry<K, V>> {
    /**
     * The delegate owns the traversal position, and hasNext and next both defer to it, so this
     * iterator keeps no state of its own.
     */
    private val delegate = PersistentOrderedMapLinksIterator<K, V>(builder.firstKey, builder.hashMap)

    override fun hasNext(): Boolean = delegate.hasNext()

    /**
     * Arguments evaluate left to right, so nextKey is read before next() advances the delegate.
     */
    override fun next(): ReadOnlyEntry<K, V> =
        with(delegate) { ReadOnlyEntry(nextKey as K, next().value) }
}
