package unnamed

/**
 * A hash map with keys as [Object] references and values as floats
 */
public abstract class FloatValueMap<K> {
    /**
     * The number of elements in this map.
     */
    public var size: Int = 0
    /**
     * keys[i] and values[i] form slot i. metadata packs one control byte per slot, eight slots per
     * long.
     */
    lateinit var keys: Array<Any?>
    lateinit var values: FloatArray
    lateinit var metadata: LongArray
    var mask: Int = 0

    /**
     * Find the index of the given [key] in [keys]. If the given key does not exist, returns a
     * negative value.
     *
     * @param key [K] to find in the set
     *
     * @return [Int] representing the index where the [key] was found, or -1
     */
    fun findIndex(key: K): Int {
        // The multiply scatters the hash. The low 7 bits (h2) are matched against control bytes,
        // and the rest picks the first slot.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val h2 = hash and 0x7f
        val probeMask = mask
        var probeOffset = 0
        var probeIndex = hash ushr 7
        while (true) {
            val start = probeIndex and probeMask
            val metadata = metadata
            val slotIndex = start shr 3
            // This is the bit position of slot start inside its long; e.g. start 11 reads long 1
            // from bit 24.
            val bitOffset = (start and 7) shl 3
            // Read the 8 control bytes starting at [start], spanning two longs if needed
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadata[slotIndex] ushr bitOffset)
            // The XOR leaves a zero byte wherever a control byte equals h2.
            val matchBits = (h2 * 0x0101010101010101L) xor group
            // This sets bit 7 of each zero byte. A false hit is possible, which the key comparison
            // below rejects.
            var slotMatches = matchBits.inv() and (matchBits - 0x0101010101010101L) and (0x8080808080808080UL).toLong()
            while (slotMatches != 0L) {
                // The trailing zero count divided by 8 gives the byte, and so the slot, within the
                // group.
                val index = ((slotMatches.countTrailingZeroBits() shr 3) + start) and probeMask
                if (keys[index] == key) {
                    return index
                }
                // Clears the lowest match so the next candidate is tried.
                slotMatches = slotMatches and (slotMatches - 1L)
            }

            if ((group and (group.inv() shl 6) and (0x8080808080808080UL).toLong()) != 0L) {
                // An empty slot was observed, so this item isn't in the set
                // because it would have been inserted into that spot.
                return -1
            }
            // The step grows by 8 each round, so groups are probed at offsets 8, 24, 48 and so on.
            probeOffset += 8
            probeIndex = start + probeOffset
        }
    }

    /**
     * Equal when both maps have the same size and every key maps to an equal value in other. Slot
     * order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatValueMap<*>) return false
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        other as FloatValueMap<Any?>

        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2

        for (i in 0..lastIndex) {
            var slotMask = metadata[i]

            // Skip groups without any full slot
            if (((slotMask.inv() shl 7) and slotMask and (0x8080808080808080UL).toLong()) != (0x8080808080808080UL).toLong()) {
                // This is 8 for every group but the last; for i == lastIndex it is 7, so only 7
                // slots are read there.
                val groupSetIndex = 8 - ((i - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until groupSetIndex) {
                    // Each slot maps to a byte in the group; a byte below 0x80 marks a full slot.
                    if ((slotMask and 0xFF) < 0x80) {
                        val index = (i shl 3) + slotIndex

                        val key = keys[index]
                        val value = values[index]

                        val otherIndex = other.findIndex(key)
                        if (otherIndex < 0 || value != other.values[otherIndex]) return false
                    }
                    slotMask = slotMask shr Byte.SIZE_BITS
                }
                // Only the last group scans fewer than 8 slots, so this ends the scan.
                if (groupSetIndex != 8) break
            }
            if (i == lastIndex) break
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0

        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2

        for (i in 0..lastIndex) {
            var slotMask = metadata[i]

            // Skip groups without any full slot
            if (((slotMask.inv() shl 7) and slotMask and (0x8080808080808080UL).toLong()) != (0x8080808080808080UL).toLong()) {
                val groupSetIndex = 8 - ((i - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until groupSetIndex) {
                    if ((slotMask and 0xFF) < 0x80) {
                        val index = (i shl 3) + slotIndex

                        val key = keys[index]
                        val value = values[index]

                        val keyHash = if (key != null) key.hashCode() else 0
                        // Sums a per-entry hash, so the result does not depend on slot order,
                        // matching equals.
                        result += keyHash xor value.hashCode()
                    }
                    slotMask = slotMask shr Byte.SIZE_BITS
                }
                if (groupSetIndex != 8) break
            }
            if (i == lastIndex) break
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder().append('{')
        var count = 0

        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2

        for (i in 0..lastIndex) {
            var slotMask = metadata[i]

            // Skip groups without any full slot
            if (((slotMask.inv() shl 7) and slotMask and (0x8080808080808080UL).toLong()) != (0x8080808080808080UL).toLong()) {
                val groupSetIndex = 8 - ((i - lastIndex).inv() ushr 31)
                for (slotIndex in 0 until groupSetIndex) {
                    if ((slotMask and 0xFF) < 0x80) {
                        val index = (i shl 3) + slotIndex

                        val key = keys[index]
                        val value = values[index]

                        // A map that holds itself as a key prints "(this)" instead of recursing
                        // into toString.
                        val keyString = if (key === this) "(this)" else key
                        s.append(keyString)
                            .append("=")
                            .append(value)
                        count++

                        if (count < size) {
                            s.append(", ")
                        }
                    }
                    slotMask = slotMask shr Byte.SIZE_BITS
                }
                if (groupSetIndex != 8) break
            }
            if (i == lastIndex) break
        }
        return s.append('}').toString()
    }
}
