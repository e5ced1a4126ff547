/*
 * Holds one transition dimension as a unit plus amount and turns it into a pixel size bounded by
 * zero and maxPx.
 */
package io.fenteno.views.presentation.models

import android.os.Parcelable
import io.fenteno.views.px
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Parcelize
@Serializable
data class PLYTransitionDimension(
    val type: PLYDimensionType = PLYDimensionType.PERCENTAGE,
    val value: Float = 0f
) : Parcelable {

    internal fun toPixels(availablePx: Int, maxPx: Int): Int {
        val calculated = when (type) {
            PLYDimensionType.PIXEL -> px(value).roundToInt()
            // The value multiplies availablePx directly, so availablePx 1000 with value 0.5 gives
            // 500 before clamping.
            PLYDimensionType.PERCENTAGE -> (availablePx * value).roundToInt()
        }

        // Capped at maxPx first, then never below zero
        return calculated.coerceAtMost(maxPx).coerceAtLeast(0)
    }
}
