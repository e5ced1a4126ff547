package unnamed

/**
 * Base for list iterators over positions 0 to size; index is the position of the next element.
 */
abstract class ListIteratorBase<out E>(@JvmField var index: Int, @JvmField var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
