package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * A brush alone makes the tint count as specified, even when the color is Color.Unspecified.
 */
data class HazeTint(
    val color: Color,
    val blendMode: BlendMode,
    val brush: Brush?,
) {
    /**
     * Color-only tint with SrcOver blending and no brush.
     */
    constructor(color: Color) : this(color, DEFAULT_BLEND_MODE, null)

    /**
     * Whether this [HazeTint] has been explicitly specified
     *
     * @return `true` if this tint's color or brush is not unspecified, `false` otherwise.
     */
    val isSpecified: Boolean get() = this.color.isSpecified || brush != null

    companion object {
        /**
         * The default blend mode used for Haze tints.
         */
        val DEFAULT_BLEND_MODE = BlendMode.SrcOver

        /**
         * Tint with an unspecified color and no brush.
         */
        val DEFAULT = HazeTint(
            color = Color.Unspecified,
            blendMode = DEFAULT_BLEND_MODE,
            brush = null,
        )
    }
}
