/*
 * Mutable iterator over an ordered set builder. It detects outside changes through the builder's
 * modification count and can remove the element it last returned.
 */
package unnamed

internal class ModCountMutableIterator<E>(map: OrderedSetBuilder<E>) : PersistentSetIterator<E>(map.firstElement, map.mapBuilder), MutableIterator<E> {
    private val map = map
    /**
     * Snapshot of mapBuilder.modCount; a mismatch in next means the set changed outside this
     * iterator.
     */
    private var expectedModCount: Int
    private var lastReturned: E? = null
    private var canRemove = false
    
    init {
        expectedModCount = map.mapBuilder.modCount
    }
    
    override fun next(): E {
        if (map.mapBuilder.modCount == expectedModCount) {
            val next = super.next()
            lastReturned = next
            canRemove = true
            return next
        } else {
            ConcurrentModificationThrower.throwConcurrentModification()
            return null as E
        }
    }
    
    override fun remove() {
        // canRemove is set only by a successful next and cleared here, so remove without a prior
        // next, or a second remove, throws.
        if (canRemove) {
            (map as MutableCollection<E?>).remove(lastReturned)
            lastReturned = null
            canRemove = false
            // Resyncing after this iterator's own removal keeps the next call to next from
            // failing; index then steps back by one for the removed element.
            expectedModCount = map.mapBuilder.modCount
            index--
        } else {
            IllegalStateHandler.throwIllegalState()
        }
    }
}
