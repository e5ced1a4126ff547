/*
 * Iterates a persistent ordered set by following its links: nextKey holds the element to return
 * next, and the map gives that element's Links. Each next() returns the key and moves nextKey to
 * entry.next. index counts the elements returned, so iteration ends after map.size calls whatever
 * nextKey holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import java.util.ConcurrentModificationException

open class PersistentSetIterator<E>(
    var nextKey: Any?,
    val map: Map<E, Links>
) : Iterator<E> {
    var index: Int = 0
    final override fun hasNext(): Boolean = this.index < this.map.size

    override fun next(): E =
        if (this.hasNext()) {
            val keyValue = nextKey
            this.index++
            val entry = this.map[keyValue]
                ?: throw ConcurrentModificationException(
                    "Hash code of an element ($keyValue) has changed " +
                            "after it was added to the persistent set."
                )
            this.nextKey = entry.next
            keyValue
        } else {
            Assertions.noMoreElements()
            null
        } as E
}
