/*
 * Walks a hash trie depth first with one TrieBucket cursor per level, each holding a node's
 * buffer, its count of leading data slots and a position. advance moves to the next level with
 * data left, clearing exhausted levels and stepping each parent past the finished child; hasMore
 * turns false once the root is exhausted.
 */
package unnamed

/**
 * Abstract base class for iterating over the elements of a
 * persistent hash trie structure.
 */
abstract class HashTrieIterator<K, V, T>(
    root: TrieNode<K, V>,
    iterators: Array<TrieBucket<K, V, T>>
) : kotlin.collections.Iterator<T> {
    val iterators: Array<TrieBucket<K, V, T>>

    var hasMore = true
    var currentIndex = 0

    init {
        this.iterators = iterators
        val rootBucket = iterators[0]
        rootBucket.buffer = root.buffer
        // Each data entry takes two buffer slots, so a dataMap with 3 bits set gives dataSize 6:
        // slots 0 to 5 are data and later slots hold child nodes.
        rootBucket.dataSize = 2 * Integer.bitCount(root.dataMap)
        rootBucket.index = 0
        currentIndex = 0
        advance()
    }

    fun advance() {
        if (iterators[currentIndex].index < iterators[currentIndex].dataSize) {
            return
        }
        for (i in currentIndex downTo 0) {
            var j: Int = findNextLevel(i)
            if (j == -1 && iterators[i].index < iterators[i].buffer.size) {
                iterators[i].index++
                j = findNextLevel(i)
            }
            if (j != -1) {
                currentIndex = j
                return
            }
            if (i > 0) {
                iterators[i - 1].index++
            }
            iterators[i].buffer = TrieNode.EMPTY.buffer
            iterators[i].dataSize = 0
            iterators[i].index = 0
        }
        hasMore = false
    }

    /**
     * Returns the deepest level reachable from i whose position points at data, loading each child
     * node into the next bucket on the way, or -1 when bucket i's buffer is used up.
     */
    fun findNextLevel(i: Int): Int {
        val bucket: TrieBucket<K, V, T> = iterators[i]
        val index = bucket.index
        if (index < bucket.dataSize) {
            return i
        }
        if (index < bucket.buffer.size) {
            val node = bucket.buffer[index] as TrieNode<K, V>
            // Level 6 loads iterators[7], so the array needs at least eight buckets.
            if (i == 6) {
                // At the deepest level the whole buffer of the node holds entries
                val nextBucket = iterators[i + 1]
                nextBucket.buffer = node.buffer
                nextBucket.dataSize = node.buffer.size
                nextBucket.index = 0
            } else {
                val nextBucket = iterators[i + 1]
                nextBucket.buffer = node.buffer
                nextBucket.dataSize = 2 * Integer.bitCount(node.dataMap)
                nextBucket.index = 0
            }
            return findNextLevel(i + 1)
        }
        return -1
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override operator fun next(): T {
        if (!hasMore) {
            CollectionErrors.noSuchElement()
        }
        return iterators[currentIndex].next().also {
            advance()
        }
    }
}
