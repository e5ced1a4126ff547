/*
 * Insets computed per side as the first insets minus the second, clamped at zero; left and right
 * pass the layout direction to both operands, while top and bottom pass only density.
 */
package unnamed

/**
 * Insets of [first] reduced by [second] on every side, never below zero.
 */
class ClampedDifference(val first: Insets, val second: Insets) : Insets {

    override fun getTop(density: DensityInfo): Int {
        val diff = first.getTop(density) - second.getTop(density)
        // Example: a first top of 10 and a second top of 16 give -6, which is returned as 0.
        return if (diff < 0) 0 else diff
    }

    override fun getLeft(density: DensityInfo, direction: Direction): Int {
        val diff = first.getLeft(density, direction) - second.getLeft(density, direction)
        return if (diff < 0) 0 else diff
    }

    override fun getBottom(density: DensityInfo): Int {
        val diff = first.getBottom(density) - second.getBottom(density)
        return if (diff < 0) 0 else diff
    }

    override fun getRight(density: DensityInfo, direction: Direction): Int {
        val diff = first.getRight(density, direction) - second.getRight(density, direction)
        return if (diff < 0) 0 else diff
    }

    /**
     * Equality compares both operands in order, so (a - b) does not equal (b - a).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClampedDifference) {
            return false
        }
        return other.first == first && other.second == second
    }

    /**
     * Matches equals by combining both operands' hashes, with first weighted by 31.
     */
    override fun hashCode(): Int {
        return second.hashCode() + first.hashCode() * 31
    }

    override fun toString(): String {
        return "($first - $second)"
    }
}
