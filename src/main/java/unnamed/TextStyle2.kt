package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose's TextStyle.copy for the Java code, which can't call it (its Color and TextUnit
 * parameters give it a mangled JVM name). Colours and text units come packed in a long, as the
 * Java code holds them; each set bit of mask keeps the style's own value for that parameter, as
 * copy's defaults do (bits 0 colour, 1 font size, 2 weight, 3 font style, 5 family, 7 letter
 * spacing, 15 alignment, 17 line height). The two trailing arguments are never given.
 */
object TextStyle2 {
    @JvmStatic
    @JvmName("copy")
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        unusedFirst: Any?,
        unusedSecond: Any?,
        mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) unit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) unit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextComposable.textAlign(textAlign) ?: TextAlign.Unspecified else style.textAlign,
            lineHeight = if (given(17)) unit(lineHeight) else style.lineHeight,
        )
    }

    /** The style's font size, packed as the Java code holds text units. */
    @JvmStatic
    fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        val type = when {
            size.isSp -> 1L shl 32
            size.isEm -> 2L shl 32
            else -> return TextUnitOps.packWithType(0L, Float.NaN)
        }
        return TextUnitOps.packWithType(type, size.value)
    }

    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            1L shl 32 -> value.sp
            2L shl 32 -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
