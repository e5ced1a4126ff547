/*
 * Turns the internal linked-entry iterator of a persistent ordered map into a plain Iterator of
 * values; the suppressions let this file name those internal classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator

/**
 * Yields the ordered map's values in iteration order, starting from firstKey; keys stay hidden.
 */
internal class ReadOnlyIterator2<K, V>(
    map: PersistentOrderedMap<K, V>
) : Iterator<V> {
    @JvmField
    val delegate = PersistentOrderedMapLinksIterator<K, V>(map.firstKey, map.hashMap)

    override fun hasNext(): Boolean {
        return this.delegate.hasNext()
    }

    override fun next(): V {
        // Each linked entry the delegate yields is reduced to its stored value alone.
        return this.delegate.next().value
    }
}
