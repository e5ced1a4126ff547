/*
 * Presents an ObjectMap as a MutableSet: single-element calls forward to the map, and bulk calls
 * report a change by comparing modCount before and after. retainAll and the iterator scan metadata
 * words of eight slot bytes each, treating a byte below 128 as an occupied slot.
 */
package unnamed

/** Mutable set view backed by an [ObjectMap]. */
class HashSetView2<E>(val map: ObjectMap<E>) : SetWrapper<E>(map), MutableSet<E> {
    override fun add(element: E): Boolean = map.add(element)

    override fun addAll(elements: Collection<E>): Boolean {
        val before = map.modCount
        for (element in elements) map.insert(element)
        // Adding only elements already present leaves modCount unchanged, so the result is false.
        return before != map.modCount
    }

    override fun clear(): Unit = map.clear()

    override fun iterator(): MutableIterator<E> = SetIterator(this)

    override fun remove(element: E): Boolean = map.remove(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val before = map.modCount
        for (element in elements) map.removeUnchecked(element)
        return before != map.modCount
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val keys = map.keys
        val before = map.modCount
        val metadata = map.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Skip groups without any occupied slot
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // This is 8 for groups before lastGroup; for lastGroup, (0).inv() ushr 31 is
                    // 1, so only 7 bytes are read before the loop exits.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            // Group 2, byte 3 gives slot 19.
                            val slotIndex = (group shl 3) + index
                            if (!(elements as Collection<Any?>).contains(keys[slotIndex])) {
                                map.removeAt(slotIndex)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) break
                }
                if (group == lastGroup) break
                group++
            }
        }
        return before != map.modCount
    }
}
