/*
 * Reads and writes fields of groups stored as five consecutive ints in one IntArray, and searches
 * a location-sorted list of jr9 entries.
 */
package unnamed

import java.util.ConcurrentModificationException

internal fun getDataIndex(groupIndex: Int, groups: IntArray): Int {
    // Slot 3 of the five holds the data index, so group 2 reads groups[13].
    return groups[(groupIndex * 5) + 3]
}

internal fun ArrayList<jr9>.findInsertionIndex(index: Int, effectiveSize: Int): Int {
    var result = binarySearch(index, effectiveSize)
    // A miss comes back as -(insertion point + 1), so -3 becomes index 2.
    if (result < 0) result = -(result + 1)
    return result
}

internal fun getNodeSize(index: Int, groups: IntArray): Int {
    val address = index * 5
    return groups[address + 4] + (groups[address + 1] shr 28).countOneBits()
}

internal fun setDataSize(index: Int, groups: IntArray, size: Int) {
    val address = index * 5 + 1
    // Keep the upper six flag bits and replace the remaining bits with the new value
    groups[address] = size or (groups[address] and 0xfc000000.toInt())
}

internal fun ag2.requireComposition(): b9l {
    return (this as? b9l)
        ?: androidx.compose.runtime.b.b("Inconsistent composition")
}

// Binary search by location; negative locations are counted from the end (effectiveSize)
internal fun ArrayList<jr9>.binarySearch(location: Int, effectiveSize: Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        var midLocation = get(mid).a
        if (midLocation < 0) midLocation += effectiveSize
        val cmp = midLocation.compareTo(location)
        if (cmp < 0) {
            low = mid + 1
            continue
        }
        if (cmp <= 0) return mid
        high = mid - 1
    }
    // Never non-negative on a miss: insertion point 0 gives -1.
    return -(low + 1)
}

internal fun throwConcurrentModificationException(): Nothing {
    throw ConcurrentModificationException()
}
