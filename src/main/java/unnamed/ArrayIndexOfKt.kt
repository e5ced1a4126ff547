@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.ArraySet
import androidx.collection.internal.binarySearch

// Looks around the hash match for an equal element; when absent, returns the
// bitwise complement of the position after the run of equal hashes.
fun <E> ArraySet<E>.indexOf(element: Any?, index: Int): Int {
    val size = this._size
    // An empty set answers -1 without touching the hash array.
    if (size == 0) {
        return -1
    }
    val found = try {
        binarySearch(this.hashes, size, index)
    } catch (e: IndexOutOfBoundsException) {
        ConcurrentModificationThrower.throwConcurrentModification()
        return 0
    }
    if (found < 0 || element == this.array[found]) {
        return found
    }
    var end = found + 1
    while (end < size && this.hashes[end] == index) {
        if (element == this.array[end]) {
            return end
        }
        end++
    }
    var before = found - 1
    while (before >= 0 && this.hashes[before] == index) {
        if (element == this.array[before]) {
            return before
        }
        before--
    }
    // inv() gives -(end + 1): with end 3 the result is -4, and callers recover 3 as the insertion
    // point.
    return end.inv()
}
