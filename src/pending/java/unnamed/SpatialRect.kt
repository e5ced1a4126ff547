/*
 * Rectangle defined by two corner offsets in one coordinate space, compared by both corners.
 */
package unnamed

public class SpatialRect(
    public val topLeft: SpatialOffset,
    public val bottomRight: SpatialOffset,
) {
    /**
     * Packs the raw bits of right into the upper 32 bits of a Long and bottom into the lower 32 to
     * build the bottom-right corner; the 0xFFFFFFFFL mask keeps a negative bottom's sign extension
     * from overwriting right.
     */
    public constructor(
        rect: ActionResult2,
        size: CoordinateSpace,
    ) : this(
        SpatialOffset(rect.topLeft(), size),
        SpatialOffset(
            (java.lang.Float.floatToRawIntBits(rect.right).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(rect.bottom).toLong() and 0xFFFFFFFFL),
            size,
        ),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpatialRect) return false
        if (topLeft != other.topLeft) return false
        if (bottomRight != other.bottomRight) return false
        return true
    }

    override fun hashCode(): Int = 31 * topLeft.hashCode() + bottomRight.hashCode()
    override fun toString(): String = "SpatialRect(topLeft=$topLeft, bottomRight=$bottomRight)"
}
