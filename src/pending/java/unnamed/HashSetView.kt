/*
 * Set view that passes single adds, removes, retainAll and clear to an ObservableSet, but runs
 * addAll and removeAll directly on the set's slot table. That table holds items, metadata words
 * probed eight slots at a time, and a slot list (head, tail, links) that keeps insertion order.
 * Int.MAX_VALUE marks the end of the list in head, tail and link fields.
 */
package unnamed

/** Mutable set view over an [ObservableSet] that keeps insertion order. */
public class HashSetView<E>(public val table: ObservableSet<E>) : Observable<E>(table), MutableSet<E> {

    override fun add(element: E): Boolean = table.add(element)

    override fun addAll(elements: Collection<E>): Boolean {
        val set = table
        val oldCount = set.count
        for (element in elements) {
            val countBefore = set.count
            val index = set.findInsertIndex(element)
            // An element that is already present keeps its slot and its place in the list.
            if (set.count == countBefore) continue
            set.items[index] = element
            // Low 31 bits of a link hold the previous slot, the next 31 bits the following one
            val links = set.links
            val tail = set.tail
            // The constant fills the next field with 0x7fffffff, which is Int.MAX_VALUE, so the
            // new slot ends the list; for example, with tail 5 a new slot 2 gets prev 5 and no
            // next.
            links[index] = (tail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (tail != Int.MAX_VALUE) {
                // The mask clears only the old tail's next field before the new index is ORed in,
                // so its prev field is left intact.
                links[tail] = ((index.toLong() and 0x7fffffffL) shl 31) or (links[tail] and -0x3fffffff80000001L)
            }
            set.tail = index
            if (set.head == Int.MAX_VALUE) {
                set.head = index
            }
        }
        return oldCount != set.count
    }

    override fun remove(element: E): Boolean = table.remove(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val set = table
        val oldCount = set.count
        for (element in elements) {
            var step = 0
            // Open-addressing lookup over groups of 8 metadata bytes
            val rawHash = (element?.hashCode() ?: 0) * -862048943
            val hash = rawHash xor (rawHash shl 16)
            val hashLow = hash and 0x7f
            val mask = set.capacity
            var probeIndex = (hash ushr 7) and mask
            var foundIndex = -1
            probe@ while (true) {
                val metadata = set.metadata
                val slot = probeIndex shr 3
                val shift = (probeIndex and 7) shl 3
                // Eight bytes starting at probeIndex can span two words; the -shift shr 63 term
                // zeroes the upper word when shift is 0, because shl 64 would shift by 0.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[slot] ushr shift)
                val diff = (hashLow * 0x0101010101010101L) xor group
                var matches = diff.inv() and (diff - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                // Each set bit marks a candidate slot; its index comes from the bit position, it
                // is checked by equality, and then the lowest bit is cleared.
                while (matches != 0L) {
                    val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and mask
                    if (set.items[index] == element) {
                        foundIndex = index
                        break@probe
                    }
                    matches = matches and (matches - 1L)
                }
                // An empty slot in the group ends the probe sequence
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                step += 8
                // The step grows by 8 each round, so probes land at offsets 0, 8, 24, 48 from the
                // start, wrapped by using capacity as the mask.
                probeIndex = (probeIndex + step) and mask
            }
            if (foundIndex >= 0) {
                set.removeElementAt(foundIndex)
            }
        }
        return oldCount != set.count
    }

    override fun retainAll(elements: Collection<E>): Boolean = table.retainAll(elements)
    override fun clear() = table.clear()

    override fun iterator(): MutableIterator<E> = SetIterator()

    /** Walks the slots in insertion order and supports removing the last returned one. */
    public inner class SetIterator : MutableIterator<E> {
        public var current: Int = -1

        @Suppress("UNCHECKED_CAST")
        public val iterator: Iterator<E> = iterator {
            val links = table.links
            var index = table.head
            while (index != Int.MAX_VALUE) {
                // The next index is read before yielding, so remove() on the yielded slot does not
                // cut the walk off from the rest of the list.
                val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
                current = index
                yield(table.items[index] as E)
                index = next
            }
        }

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): E = iterator.next()

        override fun remove() {
            val index = current
            // Resetting current to -1 makes a second remove() before the next element do nothing.
            if (index != -1) {
                table.removeElementAt(index)
                current = -1
            }
        }
    }
}
