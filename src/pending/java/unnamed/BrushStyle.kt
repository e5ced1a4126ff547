/*
 * Wraps a shader brush and alpha as a FallbackMeasure whose fraction is the alpha and whose color
 * is unspecified; orElse substitutes the fallback only when this equals the unspecified default.
 */
package unnamed

data class BrushStyle(
    val value: PaintShaderBrush,
    val alpha: Float
) : FallbackMeasure {

    override val fraction: Float
        get() = alpha

    override val color: Long
        get() = Color2.Companion.unspecified

    override fun orElse(function: () -> FallbackMeasure): FallbackMeasure {
        return if (this == FallbackMeasure.UnspecifiedMeasure.Default) function() else this
    }

    override fun merge(other: FallbackMeasure): FallbackMeasure {
        return ForegroundStyles.merge(this, other)
    }

    override val brush: PaintBrush
        get() = value
}
