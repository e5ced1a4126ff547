/*
 * Mutable iterator over a persistent hash trie map. next records the key it returns and compares
 * the map's modCount with a snapshot. remove deletes that key, and if elements remain it calls
 * seekPath to rebuild the per-level iterator stack so it points at the element that was next
 * before the removal.
 */
package unnamed

open class PersistentMapMutableIterator<K, V, T : Any>(
    private val map: PersistentHashMap3<K, V>,
    nodes: Array<TrieBucket<K, V, T>>,
) : HashTrieIterator<K, V, T>(map.root, nodes), MutableIterator<T> {

    /**
     * Key returned by the latest next; cleared again by remove.
     */
    private var lastKey: K? = null
    /**
     * True only between a next and the following remove, so a second remove without a new next is
     * rejected.
     */
    private var canRemove: Boolean = false
    /**
     * Snapshot of map.modCount; remove refreshes it so this iterator's own changes are not taken
     * as concurrent ones.
     */
    private var expectedModCount: Int = map.modCount

    /**
     * Seeks the path to [key] starting at [index] from 0.
     *
     * @param path hash code of the expected key.
     * @param node current node.
     * @param key looked-up key.
     * @param index cursor index.
     * @param absKeyPath absolute hash path.
     */
    fun seekPath(
        path: Int,
        node: TrieNode<*, *>,
        key: K,
        index: Int,
        absKeyPath: Int,
        relevantKey: Boolean,
    ) {
        // Each level uses 5 hash bits; for example, level 2 reads from shift 10.
        val shift = index * 5

        // Index 7 gives shift 35, beyond a 32-bit hash, so the node is searched linearly. The key
        // must be present, because the loop has no bound.
        if (shift > 30) {
            val iterator = iterators[index]
            iterator.buffer = node.buffer
            iterator.size = node.buffer.size
            iterator.index = 0
            // Locate the key
            while (iterators[index].buffer[iterators[index].index] != key) {
                // The buffer alternates keys and values, so only even slots hold keys.
                iterators[index].index += 2
            }
            currentIndex = index
            return
        }

        val currentPath = ArrayOps.extractBits(path, shift)
        val currentBit = 1 shl currentPath

        if (node.hasEntryAt(currentBit)) {
            val nextIndex = node.entryIndex(currentBit)

            // When the removed key's bit at this level equals the current bit and a deeper level
            // is current, that deeper iterator gets a two-slot buffer holding just this key and
            // value.
            val abs = if (relevantKey) 1 shl ArrayOps.extractBits(absKeyPath, shift) else 0
            if (currentBit == abs && index < currentIndex) {
                iterators[currentIndex].run {
                    val buffer = node.buffer
                    val pos = nextIndex
                    this.buffer = arrayOf(buffer[pos], buffer[pos + 1])
                    size = 2
                    this.index = 0
                }
                return
            }

            iterators[index].run {
                buffer = node.buffer
                // Two slots per set bit; for example, 3 bits set gives size 6.
                size = Integer.bitCount(node.bitmap) * 2
                this.index = nextIndex
            }
            currentIndex = index
            return
        }

        val nodeIndex = node.nodeIndex(currentBit)

        // Recurses first, so the deeper levels are set up before this level is pointed at its
        // child.
        seekPath(path, node.childAt(nodeIndex), key, index + 1, absKeyPath, relevantKey)
        // set iterator next index
        iterators[index].run {
            buffer = node.buffer
            size = Integer.bitCount(node.bitmap) * 2
            this.index = nodeIndex
        }
    }

    override fun next(): T {
        // Any change to the map since the snapshot, apart from this iterator's own remove, fails
        // here.
        if (map.modCount != expectedModCount) {
            ConcurrentModificationThrower.throwConcurrentModification()
        }

        if (!hasMore) {
            Assertions.fail()
        }

        @Suppress("UNCHECKED_CAST")
        lastKey = iterators[currentIndex].buffer[iterators[currentIndex].index] as K
        canRemove = true
        return super.next()
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        if (!canRemove) {
            IllegalStateHandler.throwIllegalState()
        }

        if (hasMore) {
            // remove the key, then re-seek the iterators to the current element in the updated trie
            val item = iterators[currentIndex].buffer[iterators[currentIndex].index]

            map.remove(lastKey as K)

            // Passes the removed key's hash (0 if null) as absKeyPath, with relevantKey true,
            // which enables the two-slot case in seekPath.
            seekPath(item.hashCode(), map.root, item as K, 0, lastKey?.hashCode() ?: 0, true)
        } else {
            map.remove(lastKey as K)
        }

        lastKey = null
        canRemove = false
        // Resyncs the snapshot so the next call to next does not treat this removal as concurrent.
        expectedModCount = map.modCount
    }
}
