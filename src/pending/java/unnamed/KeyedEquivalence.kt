package unnamed

/**
 * Two entries are equivalent when keyMapper maps them to the same value.
 */
class KeyedEquivalence(
    private val keyMapper: ComposableLambdaCache,
) : SetStore {

    private val counts: CountMap<Any?> = CountMaps.newMap()

    override fun removeStaleEntries(set: SetStore.ReadOnlyCollection) {
        // Counts are rebuilt from scratch on each pass.
        counts.clear()
        val ordered = set.entries
        val elements = ordered.elements
        val links = ordered.links
        var index = ordered.head
        // next is read before set.remove, so removing the current slot keeps the walk intact. A
        // head of Int.MAX_VALUE means no iterations.
        while (index != Int.MAX_VALUE) {
            // The next index in insertion order is packed into bits 31..61 of the link word.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slot = elements[index]
            val key = keyMapper.findValue(slot)
            val keyIndex = counts.indexOf(key)
            val count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            // At most seven entries are kept per key.
            if (count == 7) {
                set.remove(slot)
            } else {
                counts.putValue(count + 1, key)
            }
            index = next
        }
    }

    override fun equivalent(
        a: Any?,
        b: Any?,
    ): Boolean {
        return keyMapper.findValue(a) == keyMapper.findValue(b)
    }
}
