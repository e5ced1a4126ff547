/*
 * A mutable iterator over a persistent hash trie builder. It walks the trie through a stack of
 * per-level iterators inherited from BaseKeyedMap and compares the builder's modCount so it fails
 * after changes made elsewhere. On remove it deletes the last returned key, then walks down the
 * rebuilt trie to point the stack at the element that was next. Each remove must follow its own
 * next.
 */
package unnamed

class PersistentHashMapMutableIterator<K, V, T>(private val map: BaseBuilder<K, V>, iterators: Array<TrieIterator2<K, V, T>>) : BaseKeyedMap<K, V, T>(map.node, iterators), MutableIterator<T> {

    /**
     * The key returned by the latest next; remove deletes it.
     */
    private var key: K? = null
    /**
     * True only between a next and the following remove.
     */
    private var canRemove = false

    private var expectedModCount = map.modCount

    override fun next(): T {
        if (map.modCount != expectedModCount) {
            ConcurrentModificationThrower.throwConcurrentModification()
        }

        if(hasNext) {
            val iterator = iterators!![currentIndex]
            @Suppress("UNCHECKED_CAST")
            key = iterator.buffer[iterator.index] as K
            canRemove = true
            return super.next()
        }
        Assertions.noSuchElement()
    }

    override fun remove() {
        if (!canRemove)
            IllegalStateHandler.throwIllegalState()

        if (hasNext) {
            if (!hasNext) {
                Assertions.noSuchElement()
            }
            val iterator = iterators[currentIndex]
            // The element that would be returned next, captured so its new position can be found
            // after the removal.
            val element = iterator.buffer[iterator.index]

            @Suppress("UNCHECKED_CAST")
            map.remove(key as K)

            // The removal rebuilt the trie, so walk down to the current element again
            insertEntry(element?.hashCode() ?: 0, map.node, element as K, 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            map.remove(key as K)
        }

        key = null
        canRemove = false
        // Re-sync, since this iterator's own removal changed modCount.
        expectedModCount = map.modCount
    }

    @Suppress("UNCHECKED_CAST")
    private fun insertEntry(hash: Int, node: PersistentNode2<*, *>, element: K?, shift: Int) {
        // Five hash bits per level: shift 2 reads bits 10 to 14.
        val bitCount = shift * 5
        val node = node as PersistentNode2<K, V>
        val iterators = iterators!!

        // Past the last level the node holds colliding entries, searched linearly
        if (bitCount > 30) {
            val trieIterator = iterators[shift]
            trieIterator.reset(node.buffer.size, 0, node.buffer)
            // Steps by 2 because the buffer stores key and value side by side.
            while (iterators[shift].let { it.buffer[it.index] } != element) {
                iterators[shift].index += 2
            }
            currentIndex = shift
            return
        }

        val indexSegment = TrieUtils.indexSegment(hash, bitCount)
        // A segment of 3 gives bitpos 8, the bit tested in dataMap.
        val bitpos = 1 shl indexSegment
        if (node.hasEntryAt(bitpos)) {
            val elementIndex = node.entryKeyIndex(bitpos)
            // An element that moved up from a deeper level is returned alone from its old level, so
            // the entries of this node that were already returned are not returned again.
            if (shift < currentIndex) {
                iterators[currentIndex].reset(2, 0, arrayOf(node.buffer[elementIndex], node.buffer[elementIndex + 1]))
                return
            }
            // Spans all entries of the node: 3 entries give 6 buffer slots.
            iterators[shift].reset(Integer.bitCount(node.dataMap) * 2, elementIndex, node.buffer)
            currentIndex = shift
            return
        }

        val nodeIndex = node.nodeIndex(bitpos)
        val child = node.nodeAtIndex(nodeIndex)
        // Records the child's slot at this level, then continues one level deeper.
        iterators[shift].reset(Integer.bitCount(node.dataMap) * 2, nodeIndex, node.buffer)
        insertEntry(hash, child, element, shift + 1)
    }
}
