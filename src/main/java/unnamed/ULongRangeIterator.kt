/*
 * Produces at least one value when step is negative. When step is positive, it produces a single
 * value only if last equals ULong.MAX_VALUE.
 */
package unnamed

// Iterates from ULong.MAX_VALUE towards [last] in steps of [step].
internal class ULongRangeIterator(private val last: ULong, step: Long) : Iterator<ULong> {

    /**
     * A negative step converts to its two's-complement value, so adding it wraps around; step -2
     * turns MAX into MAX minus 2.
     */
    private val step: ULong = step.toULong()

    private var hasMore = if (step > 0) ULong.MAX_VALUE <= last else ULong.MAX_VALUE >= last

    /**
     * When empty, next is set to last so the first call to next() reaches the throw.
     */
    private var next = if (hasMore) ULong.MAX_VALUE else last

    override fun hasNext(): Boolean = hasMore

    override fun next(): ULong {
        val value = next
        // Reaching last returns it once and clears hasMore; any further call throws.
        if (value == last) {
            if (!hasMore) throw kotlin.NoSuchElementException()
            hasMore = false
        } else {
            next = value + step
        }
        return value
    }
}
