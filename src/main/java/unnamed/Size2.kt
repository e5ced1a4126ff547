/*
 * Holds a width and a height as Dimension values; ORIGINAL leaves both undefined, and toString
 * prints the name Size instead of Size2.
 */
package unnamed

data class Size2(
    val width: Dimension,
    val height: Dimension,
) {

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ORIGINAL = Size2(Dimension.UndefinedDimension.INSTANCE, Dimension.UndefinedDimension.INSTANCE)
    }
}
