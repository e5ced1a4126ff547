package unnamed

/**
 * Stroke drawing style.
 *
 * @property width Stroke width
 * @property miter Miter limit
 * @property cap Stroke cap style (Butt, Round, Square)
 * @property join Stroke join style (Miter, Round, Bevel)
 * @property pathEffect Path effect
 */
class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffectHolder? = null
) : ComposeSetter() {
    /**
     * Equal only if width, miter, cap, join and pathEffect all match; two null path effects count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StrokeStyle) {
            return false
        }
        if (width == other.width && miter == other.miter && cap == other.cap && join == other.join) {
            if (pathEffect != other.pathEffect) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Built from the same five fields as equals, so equal styles hash equally.
     */
    override fun hashCode(): Int {
        val result = width.hashCode() * 31
        val combined = ((HashCodes.addFloat(miter, result, 31) + cap) * 31 + join) * 31
        return combined + (pathEffect?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Codes outside 0 to 2 print as "Unknown" instead of failing.
        val capName =
            when (cap) {
                0 -> "Butt"
                1 -> "Round"
                2 -> "Square"
                else -> "Unknown"
            }
        val joinName =
            when (join) {
                0 -> "Miter"
                1 -> "Round"
                2 -> "Bevel"
                else -> "Unknown"
            }
        return "Stroke(width=$width, miter=$miter, cap=$capName, join=$joinName, pathEffect=$pathEffect)"
    }
}
