package unnamed

/**
 * List iterator over the leaves of a persistent vector's trie. Each level holds up to 32 slots
 * and uses 5 bits of the index; path keeps the buffer at each level for the current index.
 */
class TrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    @JvmField var height: Int
) : ListIteratorBase<E>(index, size) {
    @JvmField
    var path: Array<Any?> = arrayOfNulls(height)

    /**
     * True once the cursor stands after the last element; path then points at the last leaf.
     */
    @JvmField
    var isAtEnd: Boolean = index == size

    init {
        path[0] = root
        fillPath(index - if (isAtEnd) 1 else 0, 1)
    }

    /**
     * Walks down from level startLevel - 1 to the leaf holding index.
     */
    fun fillPath(index: Int, startLevel: Int) {
        var shift = (height - startLevel) * 5
        var level = startLevel
        while (level < height) {
            @Suppress("UNCHECKED_CAST")
            path[level] = (path[level - 1] as Array<Any?>)[(index shr shift) and 31]
            shift -= 5
            level++
        }
    }

    /**
     * Refills the levels whose slot changed when the index crossed a leaf boundary (all low slots
     * equal to boundarySlot).
     */
    private fun fillPathIfNeeded(boundarySlot: Int) {
        var shift = 0
        while (((index shr shift) and 31) == boundarySlot) {
            shift += 5
        }
        if (shift > 0) {
            val level = height - 1 - shift / 5
            fillPath(index, level + 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun elementAtIndex(): E = (path[height - 1] as Array<E>)[index and 31]

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = elementAtIndex()
        index += 1
        if (index == size) {
            isAtEnd = true
            return result
        }
        fillPathIfNeeded(0)
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index -= 1
        if (isAtEnd) {
            isAtEnd = false
            return elementAtIndex()
        }
        fillPathIfNeeded(31)
        return elementAtIndex()
    }
}
