package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Java-callable helpers over compose Color values packed in a long.
 */
object Color2 {
    /**
     * Read by the colour holders before they hash their colours; it carries no colour.
     */
    @JvmField val defaultHash: Int = 0

    @JvmField val stability: Int = 0

    @JvmField val stableMarker: Int = 0

    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    // The fill of the app's vector icons, tinted when drawn.
    @JvmField val black: Long = Color.Black.value.toLong()

    // No colour given: the holder falls back to its default.
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()

    /**
     * The packed colour as a compose Color object, for generic holders such as State.
     */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    /**
     * The packed colour of a compose Color object read from a composition local.
     */
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /**
     * The filter that tints with the packed colour (blend mode SrcIn, compose's BlendMode 5).
     */
    @JvmStatic fun tintFilter(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
