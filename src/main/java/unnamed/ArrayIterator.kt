/*
 * Walks an array front to back, throwing NoSuchElementException once it is exhausted.
 */
package unnamed

class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the index stays at size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
