@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.ScatterMap

/**
 * Read-only Set view over the map's entries. Membership compares map[key] with the entry's
 * value, and iteration reads map.metadata, map.keys and map.values directly.
 */
class ReadOnlyEntrySet<K, V>(val map: ScatterMap<K, V>) : Set<Map.Entry<K, V>> {
    override fun contains(element: Map.Entry<K, V>): Boolean {
        return map[element.key] == element.value
    }

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        // An empty collection is contained trivially.
        if (elements.isEmpty()) {
            return true
        }
        for (entry in elements) {
            if (this.map[entry.key] != entry.value) {
                return false
            }
        }
        return true
    }

    override val size: Int
        get() = this.map.size

    override fun isEmpty(): Boolean {
        return this.map.isEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return iterator {
            val metadata = map.metadata
            // The last word of metadata is never scanned as a group. With fewer than two words
            // nothing is yielded.
            val lastIndex = metadata.size - 2
            if (lastIndex < 0) {
                return@iterator
            }
            var groupIndex = 0
            while (true) {
                var slots = metadata[groupIndex]
                // groups made only of empty or deleted slots are skipped
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // 8 slots for every group before lastIndex and 7 for the last one. For
                    // groupIndex 3 and lastIndex 3 the shift gives 1, so 7 slots.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // a slot whose high bit is clear holds an entry
                        if ((slots and 0xffL) < 128L) {
                            // Eight slots per group, so group 2 slot 3 maps to index 19 in keys
                            // and values.
                            val index = (groupIndex shl 3) + slotIndex
                            yield(ReadOnlyEntry(map.keys[index] as K, map.values[index] as V))
                        }
                        slots = slots shr 8
                    }
                    // Only the last group is short, so finishing it ends the iteration.
                    if (slotCount != 8) {
                        return@iterator
                    }
                }
                if (groupIndex == lastIndex) {
                    return@iterator
                }
                groupIndex++
            }
        }
    }
}
