/*
 * Yields unsigned ints starting from the maximum value and moving toward a given last element. The
 * signed step is added with unsigned wraparound.
 */
package unnamed

import kotlin.UInt

// The progression always starts at UInt.MAX_VALUE.
internal class UIntProgressionIterator(last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    private var hasNext = if (step > 0) UInt.MAX_VALUE <= last else UInt.MAX_VALUE >= last
    /**
     * A negative step becomes its two's-complement UInt, so adding it wraps to a subtraction. For
     * example, step -1 becomes 4294967295, and MAX_VALUE plus that is MAX_VALUE - 1.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) UInt.MAX_VALUE else finalElement

    override fun hasNext() = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = value + step
        }
        return value
    }
}
