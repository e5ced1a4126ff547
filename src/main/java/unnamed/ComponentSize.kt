/*
 * Holds a width and height Dimension pair, with a DEFAULT where both are undefined; toString
 * prints Size(width=…, height=…).
 */
package unnamed

data class ComponentSize(
    val width: Dimension,
    val height: Dimension
) {
    public companion object {
        public val DEFAULT: ComponentSize =
            ComponentSize(Dimension.UndefinedDimension.INSTANCE, Dimension.UndefinedDimension.INSTANCE)
    }

    override fun toString(): String {
        return (("Size(" + "width=" + this.width) + ", ") + "height=" + this.height + ')'
    }
}
