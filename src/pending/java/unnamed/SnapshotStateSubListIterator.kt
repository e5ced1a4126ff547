package unnamed

/**
 * Read-only list iterator over a SnapshotStateSubList. index is the position of the element last
 * returned by next, and it starts one before the first element. next moves forward and then reads,
 * while previous reads and then moves back. Every mutator throws.
 */
class SnapshotStateSubListIterator<T>(private val list: SnapshotStateSubList<T>, private var index: Int): MutableListIterator<T> {
  override fun add(element: T) {
    error("Cannot modify a state list through an iterator")
  }

  /**
   * With size 3, hasNext is true for index 1 and false for index 2.
   */
  override fun hasNext(): Boolean = index < list.size - 1

  override fun hasPrevious(): Boolean = index >= 0

  override fun next(): T {
    val initialIndex = index + 1
    initialIndex.checkIndex(list.size)
    index = initialIndex
    return list[initialIndex]
  }

  override fun nextIndex(): Int = index + 1

  /**
   * After next() returns the element at position 2, previous() returns that same element and
   * leaves index at 1.
   */
  override fun previous(): T {
    val initialIndex = index
    initialIndex.checkIndex(list.size)
    index = initialIndex - 1
    return list[initialIndex]
  }

  override fun previousIndex(): Int = index

  override fun remove() {
    error("Cannot modify a state list through an iterator")
  }

  override fun set(element: T) {
    error("Cannot modify a state list through an iterator")
  }
}
