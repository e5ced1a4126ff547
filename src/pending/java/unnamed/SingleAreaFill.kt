/*
 * Keeps a fill style and a vertical split, passing the split on to PaddingMeasurer, along with an
 * anti-aliased Paint and a Path. Equality, hash and text form use only fill and splitY.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Path

class SingleAreaFill(
    val fill: FillStyle,
    val splitY: VerticalSplit
) : PaddingMeasurer(splitY) {
    /**
     * Every instance builds its own Paint and Path, so two equal instances still hold separate
     * drawing objects whose state never affects comparison.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleAreaFill) return false
        if (fill != other.fill) return false
        return splitY == other.splitY
    }

    override fun hashCode(): Int {
        var result = fill.hashCode()
        result = 31 * result + splitY.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleAreaFill(" +
                "fill=$fill, " +
                "splitY=$splitY" +
                ")"
    }
}
