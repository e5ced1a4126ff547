package unnamed

// Looks around the hash match for an equal element; when absent, returns the
// bitwise complement of the position after the run of equal hashes.
fun <E> HashArraySet<E>.indexOf(element: Any?, index: Int): Int {
    val size = this.storedSize
    // An empty set answers -1 without touching the hash array.
    if (size == 0) {
        return -1
    }
    val found = try {
        searchHashes(size, this.hashes, index)
    } catch (e: IndexOutOfBoundsException) {
        throwConcurrentModification()
        return 0
    }
    if (found < 0 || element == this.elements[found]) {
        return found
    }
    var end = found + 1
    while (end < size && this.hashes[end] == index) {
        if (element == this.elements[end]) {
            return end
        }
        end++
    }
    var before = found - 1
    while (before >= 0 && this.hashes[before] == index) {
        if (element == this.elements[before]) {
            return before
        }
        before--
    }
    // inv() gives -(end + 1): with end 3 the result is -4, and callers recover 3 as the insertion
    // point.
    return end.inv()
}
