/*
 * Walks the keys of a Compose-internal PersistentOrderedMap through its link iterator, handing out
 * keys only. The file-level suppression lets this code reach those internal classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator

internal class ReadOnlyIterator<out K, out V>(source: PersistentOrderedMap<K, V>) : Iterator<K> {
    private val delegate = PersistentOrderedMapLinksIterator<K, V>(source.firstKey, source.hashMap)
    override fun hasNext(): Boolean = delegate.hasNext()
    override fun next(): K {
        // The key must be read before next() moves the link pointer onward.
        val key = delegate.nextKey
        delegate.next()
        @Suppress("UNCHECKED_CAST")
        return key as K
    }
}
