package unnamed

data class ShapeSet(
    val small: CornerShape = cornerShape(4.0f),
    val medium: CornerShape = cornerShape(4.0f),
    val large: CornerShape = cornerShape(0.0f),
) {
    /**
     * The printed name is Shapes, not ShapeSet.
     */
    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
