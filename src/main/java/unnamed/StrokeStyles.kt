package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Compose's drawscope Stroke for Java callers, which pass the arguments of its constructor with a
 * mask: each argument whose bit is set (2 miter, 4 cap, 8 join, 16 path effect) takes Stroke's
 * default instead.
 */
object StrokeStyles {
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffectHolder?, mask: Int): Stroke =
        Stroke(
            width = width,
            miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) Stroke.DefaultCap else capOf(cap),
            join = if (mask and 8 != 0) Stroke.DefaultJoin else joinOf(join),
            pathEffect = if (mask and 16 != 0) null else pathEffect?.effect?.toComposePathEffect()
        )

    private fun capOf(cap: Int): StrokeCap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    private fun joinOf(join: Int): StrokeJoin = when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    }
}
