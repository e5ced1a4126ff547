/*
 * Walks the owner's map lazily through a Kotlin iterator builder that scans metadata in eight-slot
 * groups, yielding the key of each slot whose byte is below 128 and recording that slot's index
 * just before yielding.
 */
package unnamed

/** Iterator over the occupied slots of a [HashSetView2]; [remove] drops the last returned slot. */
class SetIterator<E>(private val owner: HashSetView2<E>) : MutableIterator<E> {
    /**
     * -1 means no slot is recorded; it is set as each key is yielded and cleared by remove.
     */
    private var lastIndex = -1

    @Suppress("UNCHECKED_CAST")
    private val sequence: Iterator<E> =
        iterator {
            val metadata = owner.map.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup < 0) return@iterator
            var group = 0
            while (true) {
                var slot = metadata[group]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (index in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            val slotIndex = (group shl 3) + index
                            lastIndex = slotIndex
                            yield(owner.map.keys[slotIndex] as E)
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) return@iterator
                }
                if (group == lastGroup) return@iterator
                group++
            }
        }

    override fun hasNext(): Boolean = sequence.hasNext()

    override fun next(): E = sequence.next()

    override fun remove() {
        val i = lastIndex
        if (i != -1) {
            owner.map.removeAt(i)
            // Clearing it makes a repeated remove do nothing until the builder records another
            // slot.
            lastIndex = -1
        }
    }
}
