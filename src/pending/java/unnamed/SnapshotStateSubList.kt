/*
 * Gives a mutable view of the range from offset up to offset plus size of a SnapshotStateList.
 * Each call shifts its index by offset and forwards it to the backing list, and size is tracked
 * locally. After each change made through the view, modCount is refreshed from the backing list's
 * structural count. A change made any other way therefore makes checkForComodification throw.
 * retainAll edits the snapshot state record directly in a retry loop, and iteration goes through
 * the read-only SnapshotStateSubListIterator.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * endIndex is exclusive, so offset 2 and endIndex 5 give a view of three elements.
 */
class SnapshotStateSubList<T>(val snapshotList: SnapshotStateList<T>, val offset: Int, endIndex: Int): MutableList<T> {
  override var size = endIndex - offset

  /**
   * Holds the backing list's structural count as it was after this view's last change, and is
   * compared against that count on every checked call.
   */
  var modCount = structuralModificationCount(snapshotList)

  fun checkForComodification() {
    if (structuralModificationCount(snapshotList) != modCount)
      throwConcurrentModification()
  }

  override fun add(element: T): Boolean {
    checkForComodification()
    // Inserting at offset plus size puts the element right after the view's last element and
    // shifts the backing elements that follow it.
    val index = offset + size
    snapshotList.add(index, element)
    size++
    modCount = structuralModificationCount(snapshotList)
    return true
  }

  override fun add(index: Int, element: T) {
    checkForComodification()
    val adjustedIndex = offset + index
    snapshotList.add(adjustedIndex, element)
    size++
    modCount = structuralModificationCount(snapshotList)
  }

  override fun addAll(index: Int, elements: Collection<T>): Boolean {
    checkForComodification()
    val adjustedIndex = offset + index
    // Size grows only when the backing list reports a change, so an empty collection leaves size
    // and modCount as they are.
    val changed = snapshotList.addAll(adjustedIndex, elements)
    if (changed) {
      size += elements.size
      modCount = structuralModificationCount(snapshotList)
    }
    return changed
  }

  /**
   * Using index size appends the elements at the end of the view.
   */
  override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

  override fun clear() {
    // An empty view returns at once, without a comodification check.
    if (size > 0) {
      checkForComodification()
      val removeCount = size
      // The end bound is exclusive, so offset 2 with size 3 removes backing indices 2 to 4.
      snapshotList.removeRange(offset, offset + removeCount)
      size = 0
      modCount = structuralModificationCount(snapshotList)
    }
  }

  override fun contains(element: T): Boolean = indexOf(element) >= 0

  override fun containsAll(elements: Collection<T>): Boolean {
    for (element in elements) {
      if (!contains(element)) return false
    }
    return true
  }

  override fun get(index: Int): T {
    checkForComodification()
    index.checkIndex(size)
    return snapshotList[offset + index]
  }

  override fun indexOf(element: T): Int {
    checkForComodification()
    val listOffset = offset
    val upperBound = listOffset + size
    for (adjustedIndex in listOffset until upperBound) {
      if (element == snapshotList[adjustedIndex])
        // A match at backing index 4 with offset 2 is returned as view index 2.
        return adjustedIndex - offset
    }
    return -1
  }

  override fun isEmpty(): Boolean = size == 0

  override fun iterator(): MutableIterator<T> = listIterator(0)

  override fun lastIndexOf(element: T): Int {
    checkForComodification()
    val listOffset = offset
    val lowerBound = listOffset
    // The scan runs from the view's last element down to offset, so the highest matching index is
    // found first.
    for (index in listOffset + size - 1 downTo lowerBound) {
      if (element == snapshotList[index])
        return index - offset
    }
    return -1
  }

  override fun listIterator(): MutableListIterator<T> = listIterator(0)

  override fun listIterator(index: Int): MutableListIterator<T> {
    checkForComodification()
    // The iterator is given index minus 1, so its first next() returns the element at index.
    return SnapshotStateSubListIterator(this, index - 1)
  }

  override fun remove(element: T): Boolean {
    // Only the first match is removed.
    val index = indexOf(element)
    return if (index >= 0) {
      removeAt(index)
      true
    } else false
  }

  override fun removeAt(index: Int): T {
    checkForComodification()
    val adjustedIndex = offset + index
    val removed = snapshotList.removeAt(adjustedIndex)
    size--
    modCount = structuralModificationCount(snapshotList)
    return removed
  }

  override fun removeAll(elements: Collection<T>): Boolean {
    var changed = false
    for (element in elements) {
      // remove is called for every element before changed is checked, so each entry removes one
      // occurrence. An entry that appears twice removes two occurrences.
      if (remove(element) || changed)
        changed = true
    }
    return changed
  }

  override fun retainAll(elements: Collection<T>): Boolean {
    checkForComodification()
    val from = offset
    val until = from + size
    // The count of elements this call removed is taken from the change in the backing list's size.
    val previousCount = snapshotList.size
    var success = false
    // Retries until the updated list is committed against an unchanged record.
    do {
      // The modification stamp and the list are read together, so tryUpdateRecord can spot a write
      // made in between.
      val (modification, previous) = synchronized(stateListLock) {
        val current = readableStateRecord(snapshotList.firstStateRecord)
        current.modification to current.list
      }
      val listBuilder = previous.builder()
      // Only the view's range is filtered, and elements outside it stay in place.
      listBuilder.subList(from, until).retainAll(elements)
      val list = listBuilder.build()
      // If nothing was dropped, the loop ends without a write, delta is 0, and false is returned.
      if (list == previous) break
      val head = snapshotList.firstStateRecord
      val snapshot = synchronized(snapshotLock) {
        val current = currentSnapshotInstance()
        // tryUpdateRecord is given the stamp read above. A failed attempt leaves success false and
        // the loop starts again with fresh data.
        success = tryUpdateRecord(writableStateRecord(head, snapshotList, current), modification, list, true)
        current
      }
      notifyStateWrite(snapshot, snapshotList)
    } while (!success)
    // A backing list that shrinks from 10 to 7 gives a delta of 3, so the view's size drops by 3.
    val delta = previousCount - snapshotList.size
    if (delta > 0) {
      modCount = structuralModificationCount(snapshotList)
      size -= delta
    }
    return delta > 0
  }

  override fun set(index: Int, element: T): T {
    index.checkIndex(size)
    checkForComodification()
    val adjustedIndex = index + offset
    val oldValue = snapshotList.set(adjustedIndex, element)
    modCount = structuralModificationCount(snapshotList)
    return oldValue
  }

  /**
   * subList needs 0 ≤ fromIndex ≤ toIndex ≤ size, and the result is a separate view with its own
   * modCount. A change made through it leaves this view's modCount stale.
   */
  override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
    if (fromIndex < 0 || fromIndex > toIndex || toIndex > size)
      Preconditions.invalidArgument("fromIndex or toIndex are out of bounds")
    checkForComodification()
    return SnapshotStateSubList(snapshotList, offset + fromIndex, offset + toIndex)
  }
}
