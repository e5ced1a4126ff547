package unnamed

import androidx.compose.runtime.Composer

val slotTableMarker = SlotTableMarker()

/**
 * Starts where generationId falls in entries sorted by groupKey and removes following entries
 * keyed below key. Keys [1,3,5,7], generationId 3, key 6 leaves [1,7].
 */
fun removeEntriesBefore(entries: ArrayList<KeyedSlot>, generationId: Int, key: Int) {
  var idx = binarySearchKey(generationId, entries)
  // A miss returns -(insertion point + 1); this turns it back into the insertion point, so -3
  // becomes 2.
  if (idx < 0) idx = -(idx + 1)
  while (idx < entries.size && entries[idx].groupKey < key) {
    entries.removeAt(idx)
  }
}

fun collectNodes(reader: GroupReader, nodes: ArrayList<Any?>, group: Int) {
  val isNode = reader.isNode(group)
  val groups = reader.groups
  // A node group adds only its own node, and its children are not visited.
  if (isNode) {
    nodes.add(reader.node(group))
    return
  }
  val end = groupSize(group, groups) + group
  // Each group takes five ints; the fourth holds the size used to skip to the next sibling.
  var child = group + 1
  while (child < end) {
    collectNodes(reader, nodes, child)
    child += groups[child * 5 + 3]
  }
}

/** Returns the index of the entry with [key], or -(insertion point + 1) when there is none. */
fun binarySearchKey(key: Int, entries: List<KeyedSlot>): Int {
  var high = entries.size - 1
  var low = 0
  while (low <= high) {
    val mid = (low + high) ushr 1
    val cmp = entries[mid].groupKey.compareTo(key)
    if (cmp < 0) {
      low = mid + 1
      continue
    }
    if (cmp <= 0) {
      return mid
    }
    high = mid - 1
  }
  return -(low + 1)
}

/**
 * Searches nested PairKey values depth-first, left side first, for a pair whose both sides equal
 * left and right.
 */
fun findPairNode(node: Any?, left: Any?, right: Any?): Any? {
  val pair = node as? PairKey
  if (pair != null) {
    val pairRight = pair.right
    val pairLeft = pair.left
    if (pairLeft == left && pairRight == right) {
      return node
    }
    return findPairNode(pairLeft, left, right) ?: findPairNode(pairRight, left, right)
  }
  return null
}

fun removeSlot(writer: GroupWriter, index: Int, expected: Any?) {
  val slotIndex = writer.slotIndex(index)
  val slots = writer.slots
  val previous = slots[slotIndex]
  // The slot is cleared even when the check below fails.
  slots[slotIndex] = Composer.Empty
  if (expected === previous) {
    return
  }
  androidx.compose.runtime.b.a("Slot table is out of sync (expected $expected, got $previous)")
}
