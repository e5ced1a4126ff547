package unnamed

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextDecoration

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

/**
 * Keeps the last brush, color, style, shadow, decoration and quality flags it applied, so
 * repeating an equal value skips the setters.
 */
class BrushTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var nativePaint: NativePaintDelegate? = null

    fun getNativePaint(): PaintDelegate {
        // The native delegate is created on first use and then reused for this paint.
        return nativePaint ?: NativePaintDelegate(this).also { nativePaint = it }
    }

    @JvmField
    var cachedFlags = -1

    /**
     * Skipped when flags equal cachedFlags; cachedFlags starts at -1, so the first valid mode is
     * always applied.
     */
    fun applyQuality(flags: Int) {
        if (flags == cachedFlags) {
            return
        }
        (getNativePaint() as NativePaintDelegate).setBlendMode(flags)
        cachedFlags = flags
    }

    /**
     * Last solid color applied to this paint, `null` while a shader brush is applied.
     */
    @JvmField
    var solidColor: Color2? = null

    /**
     * Last applied shader brush, used to avoid recreating the shader.
     */
    @JvmField
    var shaderBrush: Brush? = null

    /**
     * Size the current shader was created for.
     */
    @JvmField
    var shaderSize: SizeValue? = null

    @JvmField
    var shaderState: ValueSource? = null

    /**
     * Decoration applied to the text before drawing.
     */
    @JvmField
    var textDecoration: TextDecoration? = null

    /**
     * Draw style applied to the text before drawing.
     */
    @JvmField
    var drawStyle: DrawStyleValue? = null

    /**
     * The shadow layer to apply to the text before drawing.
     */
    @JvmField
    var shadow: ShadowSpec? = null

    /**
     * A null brush drops the cached shader and the shader itself but leaves solidColor as it was.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            shaderBrush = null
            shaderSize = null
            shader = null
            return
        }

        // A ShaderBrush is applied as a solid color, with its value modulated by alpha.
        if (brush is ShaderBrush) {
            applyColor(
                ColorAlpha.modulate(
                    brush.value,
                    alpha
                )
            )
            return
        }

        // Any brush other than ShaderBrush or PaintShaderBrush ends in AbortHandler.fail().
        if (brush !is PaintShaderBrush) {
            AbortHandler.fail()
            return
        }
        // A new shader is only created when the brush instance or the size changed.
        if (shaderBrush != brush ||
            shaderSize?.let { SizeValue.equalsPacked(it.packedValue, size) } != true
        ) {
            // Sizes equal to this sentinel value are never cached.
            if (size != 9205357640488583168L) {
                // For the sentinel size the old shaderState stays and is applied below, even if
                // the brush is different.
                shaderBrush = brush
                shaderSize = SizeValue(size)
                shaderState = androidx.compose.runtime.i.e(BrushShaderCalculation(brush, size))
            }
        }
        (getNativePaint() as NativePaintDelegate).setShader(shaderState?.value as Shader?)

        // Set the current solid color.
        solidColor = null

        // Alpha is applied on every call, including when the cached shader is reused.
        PaintApplier.applyAlpha(this, alpha)
    }

    fun applyColor(color: Long) {
        val localColor = solidColor
        if (localColor == null || !Color2.valuesEqual(
                localColor.value,
                color
            )
        ) {
            // A color of 16L is ignored, and the previous color and shader stay in place.
            if (color == 16L) {
                return
            }
            solidColor = Color2(color)
            setColor(ColorConversions.toArgb(color))
            // A new solid color drops the cached shader, so the next applyBrush builds a new one.
            shaderState = null
            shaderBrush = null
            shaderSize = null
            shader = null
        }
    }

    /**
     * Null or an equal style does nothing. A style that is neither FillStyle nor StrokeStyle
     * fails.
     */
    fun applyDrawStyle(drawStyle: DrawStyleValue?) {
        if (drawStyle == null ||
            this.drawStyle == drawStyle
        ) {
            return
        }
        this.drawStyle = drawStyle

        when (drawStyle) {
            FillStyle -> {
                setStyle(Paint.Style.FILL)
            }

            is StrokeStyle -> {
                (getNativePaint() as NativePaintDelegate).setStyle(1)
                (getNativePaint() as NativePaintDelegate).setStrokeWidth2(drawStyle.width)
                (getNativePaint() as NativePaintDelegate).setStrokeMiter(drawStyle.miter)
                (getNativePaint() as NativePaintDelegate).setStrokeJoin(drawStyle.join)
                (getNativePaint() as NativePaintDelegate).setStrokeCap(drawStyle.cap)
                (getNativePaint() as NativePaintDelegate).setPathEffect(drawStyle.pathEffect)
            }
            else -> {
                AbortHandler.fail()
            }
        }
    }

    fun applyShadow(shadow: ShadowSpec?) {
        if (shadow == null || this.shadow == shadow) {
            return
        }
        this.shadow = shadow
        if (shadow == ShadowSpec.Default) {
            clearShadowLayer()
        } else {
            // setShadowLayer removes the shadow when the radius is 0, so a zero blur is sent as
            // the smallest positive float.
            val shadowBlur = if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius
            // The offset packs x in the high and y in the low 32 bits.
            setShadowLayer(
                shadowBlur,
                Float.fromBits((shadow.offset shr 32).toInt()),
                Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                ColorConversions.toArgb(shadow.color)
            )
        }
    }

    fun applyDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null || this.textDecoration == textDecoration) {
            return
        }
        this.textDecoration = textDecoration

        // Bit 1 sets underline and bit 2 sets strike-through. Mask 3 turns on both, and mask 2
        // turns on only strike-through.
        isUnderlineText = (textDecoration.mask or 1) == textDecoration.mask
        isStrikeThruText = (textDecoration.mask or 2) == textDecoration.mask
    }
}
