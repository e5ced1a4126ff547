/*
 * A mutable list iterator over a PersistentVector that reads elements held in the trie through a
 * TrieIterator and elements in the tail array by direct index. It keeps the vector's modCount to
 * detect changes made elsewhere, and after its own add, remove or set it takes the new modCount
 * and calls resetLeaf to reposition the trie iterator. lastReturned records which element next or
 * previous gave out, so remove and set know what to change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator

class PersistentVectorIterator2<T>(
    private val vector: PersistentVector<T>,
    index: Int
) : ListIteratorBase<T>(index, vector.size), MutableListIterator<T> {
    /**
     * Null when the vector has no root, in which case every element is read from the tail.
     */
    private var leafIterator: TrieIterator<out T>? = null
    private var expectedModCount: Int
    /**
     * -1 means there is no element for remove or set, as after add or remove.
     */
    private var lastReturned: Int = -1

    init {
        this.expectedModCount = this.vector.modCount
        this.resetLeaf()
    }

    fun checkForComodification() {
        if (this.expectedModCount != this.vector.modCount) {
            ConcurrentModificationThrower.throwConcurrentModification()
        }
    }

    fun resetLeaf() {
        val root = this.vector.root
        if (root == null) {
            this.leafIterator = null
            return
        }

        // Index where the tail starts; the trie holds every element before it
        val firstElementIndex = this.vector.size - 1 and 31.inv()
        var index = this.index
        // Clamped so a cursor in the tail leaves the trie iterator at its end: with size 40 the
        // trie part is 32, and index 35 becomes 32.
        if (index > firstElementIndex) {
            index = firstElementIndex
        }

        // Trie height in levels, for example shift 10 gives 3.
        val i = this.vector.shift / 5 + 1
        val iterator = this.leafIterator
        if (iterator == null) {
            this.leafIterator = TrieIterator(root, index, firstElementIndex, i)
            return
        }

        iterator.index = index
        iterator.size = firstElementIndex
        iterator.height = i
        // The path array is only replaced when the trie has grown taller than the one it was built
        // for.
        if (iterator.path.size < i) {
            iterator.path = arrayOfNulls(i)
        }
        iterator.path[0] = root
        // At the end of the trie part the path is filled for its last element
        val atEnd = if (index == firstElementIndex) 1 else 0
        iterator.isAtEnd = atEnd != 0
        iterator.fillPath(index - atEnd, 1)
    }

    /**
     * Inserts at the cursor and steps past the new element, so the next call to next returns what
     * it would have returned before the insert.
     */
    override fun add(element: T) {
        checkForComodification()
        this.vector.add(this.index, element)
        this.index = this.index + 1
        this.size = this.vector.size
        this.expectedModCount = this.vector.modCount
        this.lastReturned = -1
        resetLeaf()
    }

    override fun next(): T {
        this.checkForComodification()
        if (this.hasNext()) {
            this.lastReturned = this.index
            val iterator = this.leafIterator
            if (iterator == null) {
                val array = this.vector.tail
                val i = this.index
                this.index = i + 1
                return array[i] as T
            }

            // Once the trie iterator is exhausted the element is in the tail, offset by the trie
            // size: with trie size 32, index 33 reads tail[1].
            if (iterator.hasNext()) {
                this.index = this.index + 1
                return iterator.next()
            }

            val array = this.vector.tail
            val i = this.index
            this.index = i + 1
            return array[i - iterator.size] as T
        }

        Assertions.throwNoSuchElement()
    }

    override fun previous(): T {
        this.checkForComodification()
        if (this.hasPrevious()) {
            this.lastReturned = this.index - 1
            val iterator = this.leafIterator
            if (iterator == null) {
                val array = this.vector.tail
                val i = this.index - 1
                this.index = i
                return array[i] as T
            }

            val i = iterator.size
            // A cursor past the trie part means the previous element is in the tail; index 33 with
            // trie size 32 reads tail[0].
            if (this.index > i) {
                val array = this.vector.tail
                val j = this.index - 1
                this.index = j
                return array[j - i] as T
            }

            this.index = this.index - 1
            return iterator.previous()
        }

        Assertions.throwNoSuchElement()
    }

    override fun remove() {
        checkForComodification()
        if (this.lastReturned != -1) {
            this.vector.removeAt(this.lastReturned)
            // Only a removal before the cursor, after next, moves it back: next at 3 leaves the
            // cursor at 4, and the removal sets it to 3.
            if (this.lastReturned < this.index) {
                this.index = this.lastReturned
            }

            this.size = this.vector.size
            this.expectedModCount = this.vector.modCount
            this.lastReturned = -1
            resetLeaf()
            return
        }

        IllegalStateHandler.throwIllegalState()
    }

    override fun set(element: T) {
        checkForComodification()
        if (this.lastReturned != -1) {
            this.vector.set(this.lastReturned, element)
            this.expectedModCount = this.vector.modCount
            resetLeaf()
            return
        }

        IllegalStateHandler.throwIllegalState()
    }
}
