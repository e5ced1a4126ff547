/*
 * Turns an insets source into padding values. Each side is read from insets using the density and
 * then converted with density.toDp.
 */
package unnamed

class InsetsPaddingValues constructor(val insets: IntrinsicSizeMeasure, density: LayoutDensity) : ButtonColors3 {
    val density: DensityScope2 = density

    override fun calculateBottomPadding(): Float = density.toDp(insets.getBottom(density))

    /**
     * Left and right take layoutDirection, so the side that is returned can depend on LTR or RTL.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Float =
        density.toDp(insets.getLeft(density, layoutDirection))

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Float =
        density.toDp(insets.getRight(density, layoutDirection))

    override fun calculateTopPadding(): Float = density.toDp(insets.getTop(density))

    /**
     * Two instances are equal only when both insets and density are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false
        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
