/*
 * A character span that applies a fill or stroke style to the TextPaint of the text it covers. It
 * maps Compose StrokeJoin and StrokeCap values to their android.graphics.Paint equivalents.
 */
package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class StrokeSpanStyle(
    private val style: DrawStyleValue,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // If no paint is given, drawing is left unchanged.
        tp ?: return

        when (style) {
            FillStyle -> {
                // Fill only sets the paint style. Width, miter, join, cap and path effect keep
                // whatever the paint already had.
                tp.style = Paint.Style.FILL
            }

            is StrokeStyle -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = style.width
                tp.strokeMiter = style.miter
                // Any join other than the three listed falls back to MITER, and the cap below
                // falls back to BUTT in the same way.
                tp.strokeJoin = when (style.join) {
                    StrokeJoin.Miter -> Paint.Join.MITER
                    StrokeJoin.Round -> Paint.Join.ROUND
                    StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                tp.strokeCap = when (style.cap) {
                    StrokeCap.Butt -> Paint.Cap.BUTT
                    StrokeCap.Round -> Paint.Cap.ROUND
                    StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null pathEffect clears any effect already set on the paint, such as an earlier
                // dash.
                tp.pathEffect = style.pathEffect?.effect
            }
        }
    }
}
