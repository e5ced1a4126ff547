/*
 * Walks a persistent ordered set by following each key's Links.next through the map, starting at
 * the given first key and returning exactly map.size elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import java.util.ConcurrentModificationException

class PersistentSetIterator2<E>(
    private var nextKey: Any?,
    private val map: Map<E, Links>
) : Iterator<E> {
    /**
     * Counts returned elements, so iteration ends at map.size rather than at a missing link.
     */
    private var index = 0

    override fun hasNext(): Boolean = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) {
            IteratorErrors.noSuchElement()
            return null as E
        }
        val currentKey = nextKey
        index++
        val node = map[currentKey] ?: throw ConcurrentModificationException(
            "Hash code of an element ($currentKey) has changed after it was added to the persistent set."
        )
        nextKey = node.next
        return currentKey as E
    }
}
