package unnamed

import androidx.compose.ui.util.lerp

/**
 * Maps x1 from the range a1..b1 onto a2..b2, as a slider maps a value to a thumb offset. The
 * fraction is clamped to 0..1, and an empty first range gives a2.
 */
fun scaleToOffset(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float): Float {
    val fraction = (if (b1 - a1 == 0f) 0f else (x1 - a1) / (b1 - a1)).coerceIn(0f, 1f)
    return lerp(a2, b2, fraction)
}
