/*
 * Wraps a list iterator and forwards each read and navigation call to it, exposing no way to
 * modify the list.
 */
package unnamed

class ReadOnlyListIterator<E>(
    private val iterator: ListIterator<E>,
) : ListIterator<E> {
    override fun hasNext(): Boolean = iterator.hasNext()

    override fun hasPrevious(): Boolean = iterator.hasPrevious()

    override fun next(): E = iterator.next()

    override fun nextIndex(): Int = iterator.nextIndex()

    override fun previous(): E = iterator.previous()

    override fun previousIndex(): Int = iterator.previousIndex()
}
