/*
 * Helpers for building and interpolating Compose text styles. mergeTextStyle overlays explicit
 * span attributes onto a base SpanStyle: a null argument keeps the base value, as do an
 * Unspecified color, font size, letter spacing or background. When nothing would change, it
 * returns the base itself. lerpTextUnit interpolates two TextUnits of the same unit type and falls
 * back to lerpDiscrete when either one is unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.BrushStyle
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.modulate
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp

object TextStyleUtils {
    val DefaultFontSize = 14.sp
    val ZeroFontSize = 0.sp
    val DefaultBackgroundColor = Color.Transparent
    /**
     * Color.Black is never Unspecified, so this is always a black ColorStyle.
     */
    val DefaultColorForegroundStyle: TextForegroundStyle = Color.Black.let { color ->
        if (color != Color.Unspecified) ColorStyle(color) else TextForegroundStyle.Unspecified
    }

    fun mergeTextStyle(
        base: SpanStyle,
        color: Color,
        brush: Brush?,
        alpha: Float,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: TextUnit,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Color,
        decoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): SpanStyle {
        // Fast path: every argument either leaves its attribute unset or equals the base's value,
        // so a new SpanStyle would change nothing. The brush must equal the base brush exactly,
        // and fontFamily is compared by identity, not equality.
        if (((fontSize.isSp || fontSize.isEm) && fontSize == base.fontSize || fontSize.isUnspecified) &&
                (brush != null || color.isUnspecified || color == base.textForegroundStyle.color) &&
                (fontStyle == null || fontStyle == base.fontStyle) &&
                (fontWeight == null || fontWeight == base.fontWeight) &&
                (fontFamily == null || fontFamily === base.fontFamily) &&
                ((letterSpacing.isSp || letterSpacing.isEm) && letterSpacing == base.letterSpacing || letterSpacing.isUnspecified) &&
                (decoration == null || decoration == base.textDecoration) &&
                brush == base.textForegroundStyle.brush &&
                (brush == null || alpha == base.textForegroundStyle.alpha) &&
                (fontSynthesis == null || fontSynthesis == base.fontSynthesis) &&
                (fontFeatureSettings == null || fontFeatureSettings == base.fontFeatureSettings) &&
                (baselineShift == null || baselineShift == base.baselineShift) &&
                (textGeometricTransform == null || textGeometricTransform == base.textGeometricTransform) &&
                (localeList == null || localeList == base.localeList) &&
                (background.isUnspecified || background == base.background) &&
                (shadow == null || shadow == base.shadow) &&
                (platformStyle == null || platformStyle == base.platformStyle) &&
                (drawStyle == null || drawStyle == base.drawStyle)
        ) {
            return base
        }

        // A brush wins over color. A SolidColor becomes a plain ColorStyle, a ShaderBrush keeps
        // alpha beside it, and with no brush a specified color is used, otherwise Unspecified.
        val colorDrawStyle = when {
            brush != null -> when (brush) {
                is SolidColor -> {
                    // modulate scales the color's own alpha, so a color at alpha 0.8 with alpha
                    // 0.5 ends at 0.4.
                    val newColor = brush.value.modulate(alpha)
                    run {
                        if (newColor.isUnspecified) TextForegroundStyle.Unspecified
                        else ColorStyle(newColor)
                    }
                }
                is ShaderBrush -> BrushStyle(brush, alpha)
            }

            color != Color.Unspecified -> ColorStyle(color)
            else -> TextForegroundStyle.Unspecified
        }

        // Merging keeps the base foreground wherever the new style is Unspecified.
        return SpanStyle(
            textForegroundStyle = base.textForegroundStyle.merge(colorDrawStyle),
            fontSize = when {
                // Only an sp or em size overrides the base. An Unspecified size keeps the base's
                // value.
                fontSize.isEm || fontSize.isSp -> fontSize
                else -> base.fontSize
            },
            fontWeight = fontWeight ?: base.fontWeight,
            fontStyle = fontStyle ?: base.fontStyle,
            fontSynthesis = fontSynthesis ?: base.fontSynthesis,
            fontFamily = fontFamily ?: base.fontFamily,
            fontFeatureSettings = fontFeatureSettings ?: base.fontFeatureSettings,
            letterSpacing = when {
                letterSpacing.isEm || letterSpacing.isSp -> letterSpacing
                else -> base.letterSpacing
            },
            baselineShift = baselineShift ?: base.baselineShift,
            textGeometricTransform = textGeometricTransform ?: base.textGeometricTransform,
            localeList = localeList ?: base.localeList,
            background = when {
                // A specified background, including Transparent, overrides the base.
                !background.isUnspecified -> background
                else -> base.background
            },
            textDecoration = decoration ?: base.textDecoration,
            shadow = shadow ?: base.shadow,
            platformStyle = platformStyle ?: base.platformStyle,
            drawStyle = drawStyle ?: base.drawStyle,
        )
    }

    /**
     * Step function for values with no in-between: a fraction of 0.3 yields start, and 0.5 or more
     * yields stop.
     */
    fun <T> lerpDiscrete(
        fraction: Float,
        start: T,
        stop: T,
    ): T = if (fraction < 0.5f) start else stop
    fun lerpTextUnit(
        start: TextUnit,
        stop: TextUnit,
        fraction: Float,
    ): TextUnit {
        val startUnit = start.type
        val stopUnit = stop.type
        // Unspecified units carry no value to blend, so the pair snaps at the halfway point.
        if (startUnit == TextUnitType.Unspecified || stopUnit == TextUnitType.Unspecified) {
            return lerpDiscrete(fraction, start, stop)
        }

        // Throws when the two unit types differ, for example sp against em.
        checkArithmetic(start, stop)
        // The result keeps start's unit type, so 10.sp to 20.sp at a fraction of 0.25 gives
        // 12.5.sp.
        return pack(
            startUnit.type,
            lerp(start.value, stop.value, fraction),
        )
    }
}
