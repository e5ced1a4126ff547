package unnamed

/**
 * A read-only list whose contents never change.
 */
interface ImmutableListView<out E> : List<E> {

    /**
     * Read-only view of the elements of source from fromIndex (inclusive) to toIndex (exclusive).
     * Nothing is copied; reads go to source.
     */
    class ListViewSubList<E>(
        private val source: ImmutableListView<E>,
        private val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableListView<E> {
        private val length: Int

        init {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            length = toIndex - fromIndex
        }

        override val size: Int
            get() = length

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, length)
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, length)
            return ListViewSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
