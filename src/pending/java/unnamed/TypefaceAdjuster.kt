/*
 * Uses the synthesis bit mask and the requested weight and style to decide whether the resolved
 * typeface needs a synthetic bold or italic. It then builds the adjusted typeface one way below
 * API 28 and another way from API 28 on.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build

/**
 * Applies synthesized weight and italic style to the given typeface. Returns the
 * original object if it is not a [Typeface] or there are no changes to be made to it.
 */
object TypefaceAdjuster {
    fun applyVariation(
        synthesis: Int,
        variationSettings: Any?,
        typefaceResult: LayoutSpec,
        weight: IntWrapper,
        italic: Int
    ): Any? {
        val typeface = if (variationSettings is Typeface) variationSettings else return variationSettings

        // Bit 1 allows weight synthesis, which happens only when the requested weight is at or
        // above the bold threshold and the resolved weight is below it; a request below the
        // threshold is never synthesized.
        val needsWeightAdjustment = (synthesis and 1) != 0 &&
                typefaceResult.weight() != weight &&
                weight >= IntWrapper.BOLD_THRESHOLD &&
                typefaceResult.weight().value < IntWrapper.BOLD_THRESHOLD.value

        // Bit 2 allows style synthesis when the requested style differs from the resolved one, and
        // isItalic is set only when that request is italic (1).
        val needsStyleAdjustment = (synthesis and 2) != 0 &&
                italic != typefaceResult.style()
        val isItalic = needsStyleAdjustment && italic == 1

        if (!needsStyleAdjustment && !needsWeightAdjustment) {
            return variationSettings
        }
        // Below API 28 only the four style constants are available, so any requested weight at or
        // above the threshold becomes plain BOLD.
        if (Build.VERSION.SDK_INT < 28) {
            val resultStyle = when {
                isItalic && needsWeightAdjustment -> Typeface.BOLD_ITALIC
                needsWeightAdjustment -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            @Suppress("DEPRECATION")
            return Typeface.create(typeface, resultStyle)
        }
        // For an axis that is not synthesized, the typeface keeps the weight or italic flag it
        // already resolved to.
        val effectiveWeight = if (needsWeightAdjustment) {
            weight.value
        } else {
            typefaceResult.weight().value
        }
        val effectiveItalic = if (needsStyleAdjustment) {
            isItalic
        } else {
            typefaceResult.style() == 1
        }
        return WeightedTypefaces.create(typeface, effectiveWeight, effectiveItalic)
    }
}
