/*
 * Exposes a window of another ListView without copying, mapping each index onto the source by
 * adding a fixed offset.
 */
package unnamed

interface ListView<out E> : List<E> {

  class ListViewSubList<out E>(
    private val source: ListView<E>,
    private val offset: Int,
    toIndex: Int
  ) : AbstractList<E>(), ListView<E> {

    override val size: Int

    init {
      checkRangeIndexes(offset, toIndex, source.size)
      this.size = toIndex - offset
    }

    override fun get(index: Int): E {
      checkElementIndex(index, size)
      return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
      checkRangeIndexes(fromIndex, toIndex, size)
      // The new view points at the original source with offsets added, so nesting never chains
      // views. For example, offset 2 with subList(1, 3) reads source indices 3 and 4.
      return ListViewSubList(source, fromIndex + offset, offset + toIndex)
    }
  }
}
