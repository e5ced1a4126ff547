package unnamed

/**
 * Walks the given array from the first element to the last; remove is not supported.
 */
internal class ReadOnlyArrayIterator<T>(private val items: Array<out T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < items.size

    override fun next(): T {
        if (index >= items.size) throw NoSuchElementException(index.toString())
        return items[index++]
    }
}
