/*
 * Holds a density and a packed Long of layout constraints and exposes them through SpeedSample and
 * ComposeScope. The constraints come back raw from durationMillis, and the maximum width and
 * height come back from distance and speed after conversion through the density. The align and
 * matchParentSize methods build ValueNodeElement modifiers.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    density: SubcomposeDensity,
    val constraints: Long
) : SpeedSample, ComposeScope {

    val density: DensityScope2 = density

    override val durationMillis: Long
        get() = this.constraints

    override val distance: Float
        get() {
            val constraintMax = constraints
            // When the width has no upper bound, distance returns positive infinity instead of
            // converting a value; speed below works the same way on the height.
            return if (ConstraintUtils.isMaxWidthBounded(constraintMax)) {
                val widthBits = ConstraintUtils.maxWidth(constraintMax)
                density.toDpFromInt(widthBits)
            } else {
                Float.POSITIVE_INFINITY
            }
        }

    override val speed: Float
        get() {
            val constraintMax = constraints
            return if (ConstraintUtils.isMaxHeightBounded(constraintMax)) {
                val heightBits = ConstraintUtils.maxHeight(constraintMax)
                density.toDpFromInt(heightBits)
            } else {
                Float.POSITIVE_INFINITY
            }
        }

    override fun align(modifier: SecondarySpeedSample, alignment: HeartRateModel): SecondarySpeedSample =
        modifier.then(ValueNodeElement(alignment, false, InspectorInfoDefaults.INSPECTOR))

    /**
     * Unlike align, this does not chain onto a given modifier: it returns a single element with
     * Center alignment and the flag set to true.
     */
    override fun matchParentSize(): SecondarySpeedSample =
        ValueNodeElement(AlignmentCompanion.Center, true, InspectorInfoDefaults.INSPECTOR)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        return density == other.density &&
            ConstraintUtils.isEqual(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        val result = density.hashCode()
        // Folds the 64-bit constraints into an Int by xoring the high half into the low half, then
        // mixes that with the density hash using the multiplier 31.
        return (result * 31) + (constraints xor (constraints ushr 32)).toInt()
    }

    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${ConstraintUtils.describe(constraints)})"
}
