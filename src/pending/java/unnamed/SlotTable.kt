package unnamed

import androidx.compose.runtime.Composer

class SlotTable : AbstractDecoder(), GroupSource, Iterable<Any?> {

    var groups = IntArray(0)

    var slots = arrayOfNulls<Any?>(0)

    /** Upper bound used when searching [anchors] by location and when iterating. */
    var size = 0

    var groupCount = 0

    /** Incremented each time a writer is opened */
    var version = 0

    /** Count of open readers; a writer cannot start while it is positive. */
    var readers = 0

    /** True if there is a pending writer */
    var writerPending = false

    /** Anchors into [groups], searched by their location. */
    var anchors = ArrayList<Anchor>()

    /** Anchored data looked up by [anchorDataAt]; created by [createAnchorMap]. */
    var anchorMap: HashMap<Anchor, AnchoredGroup>? = null

    var pendingObservers: ObserverList<Observer>? = null
    val lock = Any()


    /**
     * Computes a result for each entry of [record] whose anchor is still in this table, visiting
     * the entries in order of their anchor location with a writer.
     */
    fun prepare(record: CallbackArray<CompositionEntry>, applier: Applier): AnchorTree {
        var targetRecord = record
        var i = 0
        // Scans until an entry's anchor is gone and only then builds a filtered copy, so the
        // common case allocates nothing.
        while (i < targetRecord.size) {
            if (containsAnchor(targetRecord[i].key.anchor)) {
                i++
                continue
            }
            // Keep only the entries whose anchor is still in this table
            val collected = CallbackList<CompositionEntry>()
            for (j in 0 until targetRecord.size) {
                val entry = targetRecord[j]
                if (containsAnchor(entry.key.anchor)) collected.add(entry)
            }
            targetRecord = collected
            break
        }
        val sortKey = { entry: CompositionEntry -> anchorIndex(entry.key.anchor) }
        // Checks the order first and copies only at the first out-of-order pair. The sort is
        // stable, so entries with equal locations keep record order.
        if (targetRecord.size > 1) {
            var previous = sortKey(targetRecord[0])
            var i1 = 1
            while (i1 < targetRecord.size) {
                val current = sortKey(targetRecord[i1])
                if (previous > current) {
                    // Out of order: sort a copy by anchor location
                    val sorted = CallbackList<CompositionEntry>(targetRecord.size)
                    for (j in 0 until targetRecord.size) {
                        sorted.add(targetRecord[j])
                    }
                    val view = sorted.asMutableList()
                    if (view.size > 1) {
                        view.sortWith(compareBy(sortKey))
                    }
                    targetRecord = sorted
                    break
                }
                i1++
                previous = current
            }
        }
        // With nothing to visit, no writer is opened.
        if (targetRecord.isEmpty()) {
            return AnchorTrees.EMPTY
        }
        val result = AnchorTrees.create()
        // Fails while any reader or another writer is open.
        val reader = openWriter()
        try {
            var position = 0
            while (position < targetRecord.size) {
                val entry = targetRecord[position]
                val index = reader.anchorIndex(entry.key.anchor)
                val start = reader.groupIndex(index, reader.groups)
                advanceUntil(reader, start)
                advanceUntil(reader, start)
                while (true) {
                    val c = reader.currentSlot
                    // If start lies inside the group at c, step into it; otherwise skip the whole
                    // group. For example, a group at c=10 of size 5 ends before 15: start=12
                    // descends, start=20 skips.
                    if (c != start && c != reader.currentGroup) {
                        if (start < reader.groupSize(c) + c) {
                            reader.skipData()
                        } else {
                            reader.skipGroup()
                        }
                        continue
                    }
                    if (c != start) {
                        androidx.compose.runtime.b.a("Unexpected slot table structure")
                    }
                    reader.skipData()
                    reader.advance(index - reader.currentSlot)
                    result[entry] = androidx.compose.runtime.b.c(entry.content, entry, reader, applier)
                    position++
                    break
                }
            }
            // Closes every group still open before the writer is released.
            advanceUntil(reader, Int.MAX_VALUE)
        } catch (e: Throwable) {
            reader.close(false)
            throw e
        }
        reader.close(true)
        return result
    }

    /**
     * While a writer is pending this reports and returns null instead of counting a reader.
     */
    fun openReader(): LayoutOwner? {
        if (writerPending) {
            CoroutineErrors.report("Cannot read while a writer is pending")
            return null
        }
        readers++
        return LayoutOwner(this)
    }

    fun openWriter(): SlotWriter {
        if (writerPending) androidx.compose.runtime.b.a("Cannot start a writer when another writer is pending")
        if (readers > 0) androidx.compose.runtime.b.a("Cannot start a writer when a reader is pending")
        writerPending = true
        version++
        return SlotWriter(this)
    }

    /**
     * Requires a valid anchor, a hit in the search and the same anchor at that index, so a
     * different anchor at the same location does not match.
     */
    fun containsAnchor(anchor: Anchor): Boolean = anchor.valid &&
            anchors.search(anchor.location, size).let { it >= 0 && anchors[it] == anchor }

    fun anchorIndex(anchor: Anchor): Int {
        if (writerPending) {
            androidx.compose.runtime.b.a("Use active SlotWriter to determine anchor location instead")
        }
        if (!anchor.valid) {
            RuntimeErrors.report("Anchor refers to a group that was removed")
        }
        return anchor.location
    }

    /** Starts a new, empty [anchorMap]. */
    fun createAnchorMap() {
        anchorMap = HashMap()
    }


    /**
     * Return the [AnchoredGroup] for a given anchor location, or null if there is no anchor map
     * or no anchor at that location.
     */
    fun anchorDataAt(location: Int): AnchoredGroup? =
        anchorMap?.let<HashMap<Anchor, AnchoredGroup>, AnchoredGroup?> { dataMap ->
            if (writerPending) androidx.compose.runtime.b.a("use active SlotWriter to crate an anchor for location instead")
            // Locations outside 0 until size return null without searching.
            val anchor = if (location in 0 until size) {
                val index = anchors.search(location, size)
                if (index >= 0) anchors[index] else null
            } else null
            anchor?.let { dataMap[it] }
        }

    override fun iterator(): Iterator<Any?> = SlotIterator(this, 0, size)

    companion object {
        @JvmStatic
        fun advanceUntil(w: SlotWriter, index: Int) {
            // Ends and skips groups while any are open and currentGroup is at or before index.
            // Int.MAX_VALUE closes them all.
            while (w.depth >= 0 && w.currentGroup <= index) {
                w.endGroup()
                w.skip()
            }
        }
    }
}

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
