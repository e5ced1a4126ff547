/*
 * Base iterator over an Array buffer; reset repoints it, and hasNext stays true while index is
 * below size.
 */
package unnamed

abstract class TrieIterator2<K, V, out T> : Iterator<T> {
    @JvmField
    var size = 0
    @JvmField
    var index = 0
    @JvmField
    var buffer: Array<Any?> = emptyArray()

    fun reset(size: Int, index: Int, buffer: Array<Any?>) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    override fun hasNext(): Boolean = index < size
}
