package unnamed

/**
 * Min-heap of Long keys. insert returns a stable handle, and positions[handle] gives that key's
 * current slot in the tree.
 */
class LongMinHeap {
    var size: Int = 0

    lateinit var keys: LongArray

    /**
     * The indexes of keys[] with the original insertion index.
     */
    lateinit var indexes: IntArray

    /**
     * The reverse index mapping of the insert position to the tree position.
     */
    lateinit var positions: IntArray

    // Head of the free list of handles kept inside positions[]
    var freeHead: Int = 0

    fun insert(key: Long): Int {
        val required = size + 1
        val oldKeys = keys
        val capacity = oldKeys.size

        if (required > capacity) {
            // Capacity doubles, so keys and indexes keep the same length.
            val newCapacity = capacity * 2
            val newKeys = LongArray(newCapacity)
            val newIndexes = IntArray(newCapacity)
            ArrayUtils.copyLongs(oldKeys, newKeys, 0, 0, oldKeys.size)
            ArrayUtils.copyInts(0, 0, 14, indexes, newIndexes)
            keys = newKeys
            indexes = newIndexes
        }

        var nodeIndex = size
        size = nodeIndex + 1
        if (freeHead >= positions.size) {
            val newSize = positions.size * 2
            // Each new slot holds its own index plus one, chaining the free handles: slot 5 points
            // to 6.
            val newPositions = IntArray(newSize) { it + 1 }
            ArrayUtils.copyInts(0, 0, 14, positions, newPositions)
            positions = newPositions
        }

        val handle = freeHead
        // Pops the head of the free list. positions[handle] is then reused to hold the tree slot.
        freeHead = positions[handle]
        keys[nodeIndex] = key
        indexes[nodeIndex] = handle
        positions[handle] = nodeIndex

        // Sift the new key up while its parent is larger
        while (nodeIndex > 0) {
            // ((n + 1) shr 1) - 1 equals (n - 1) / 2, so nodes 3 and 4 both have parent 1.
            val parent = (nodeIndex + 1 shr 1) - 1
            if (keys[parent] > key) {
                this.swap(parent, nodeIndex)
                nodeIndex = parent
            } else {
                break
            }
        }

        return handle
    }

    /**
     * Moves the keys and their handles together, then fixes positions so every handle still finds
     * its key.
     */
    fun swap(i: Int, i1: Int) {
        val keys = keys
        val indexes = indexes
        val positions = positions

        val keyTmp = keys[i]
        keys[i] = keys[i1]
        keys[i1] = keyTmp


        val valueTmp = indexes[i]
        indexes[i] = indexes[i1]
        indexes[i1] = valueTmp

        positions[indexes[i]] = i
        positions[indexes[i1]] = i1
    }
}
