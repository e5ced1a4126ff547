/*
 * Computes the GestureStateInputs for zoomable content from a packed viewport size and the state's
 * density, padding, layout direction, bounds strategy, scale, alignment and transformer, or
 * returns null. Sizes, offsets and scale factors travel as Longs holding two Float bit patterns,
 * the first in the high word and the second in the low word. measure turns padding into pixel
 * insets and shrinks the viewport by them into a display area. It then scales the content bounds
 * to fit that area, aligns and offsets them, and lets the transformer choose the placement.
 */
package unnamed

/** Packed size whose width and height are both NaN, i.e. an unspecified size. */
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/** 0x8000000080000000: the sign bits of both packed floats. */
private const val SIGN_BITS = -9223372034707292160L

/**
 * Masking the second value's sign-extended Long keeps a negative low float from setting high-word
 * bits; for example, 1f and 2f pack to 0x3F80000040000000.
 */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * toInt drops the sign-extended upper half left by shr, leaving the first float's bit pattern.
 */
private fun firstFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun secondFloat(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/**
 * Places the content inside the viewport minus its padding and computes the inputs for the
 * gesture state from it.
 */
class ContentPlacement(
    private val state: ZoomableState
) : ZoomableMeasureFunction {
    // Returns null unless density is set, the viewport and content bounds are specified and
    // non-empty, the bounds strategy is not Unspecified and the scale factor is nonzero.
    override fun measure(viewPortSize: Long): GestureStateInputs? {
        val density = state.density.value
        val insets = if (density != null) {
            val padding = state.contentPadding.value
            val layoutDir = state.layoutDirection.value
            val start = density.toPx(PaddingDirections.startPadding(padding, layoutDir))
            val top = density.toPx(padding.top())
            val end = density.toPx(PaddingDirections.endPadding(padding, layoutDir))
            val bottom = density.toPx(padding.bottom())
            // Start and end are mapped to left and right by layout direction: start is the left
            // inset in left-to-right and the right inset otherwise.
            if (layoutDir == androidx.compose.ui.unit.LayoutDirection.Ltr) PixelInsets(start, top, end, bottom) else PixelInsets(end, top, start, bottom)
        } else {
            null
        }

        if (viewPortSize != UNSPECIFIED_SIZE && !PackedSizes.isEmpty(viewPortSize) &&
            state.boundsStrategy.value != LayoutBoundsStrategy.Unspecified && insets != null
        ) {
            val top = insets.top
            val left = insets.left
            val contentBounds = state.boundsStrategy.value.computeBounds(viewPortSize, state.layoutDirection.value)
            val contentSize = contentBounds.size()
            if (contentSize != UNSPECIFIED_SIZE && !PackedSizes.isEmpty(contentSize)) {
                // The display area is the viewport without the padding.
                val areaTopLeft = packFloats(left, top)
                // insetExtent holds the total padding per axis; with left 10, right 20, top 5 and
                // bottom 5, a 300 by 200 viewport leaves a 270 by 190 area at (10, 5).
                val insetExtent = packFloats(left + insets.right, top + insets.bottom)
                val areaWidth = firstFloat(viewPortSize) - firstFloat(insetExtent)
                val areaHeight = secondFloat(viewPortSize) - secondFloat(insetExtent)
                val displayArea = BoundsFactory.fromOffsetAndSize(areaTopLeft, packFloats(areaWidth, areaHeight))
                val scaleFactor = state.scale.value.computeScaleFactor(contentBounds.size(), displayArea.size())
                if (!ScaleValues.areEqual(scaleFactor, ScaleMath.zero())) {
                    val areaOffset = displayArea.topLeft()
                    // Alignment works on rounded integer sizes of the scaled content and the area,
                    // and its packed int result is split into high and low 32-bit halves below.
                    val alignOffset = state.contentAlignment.value.align(
                        SizeRounding.toIntSize(ScaledSizes.times(contentBounds.size(), scaleFactor)),
                        SizeRounding.toIntSize(displayArea.size()),
                        state.layoutDirection.value
                    )
                    val alignedTopLeft = OffsetMath.combine(
                        areaOffset,
                        packFloats(
                            (alignOffset shr 32).toInt().toFloat(),
                            (alignOffset and 0xffffffffL).toInt().toFloat()
                        )
                    )
                    // Negates both coordinates before scaling.
                    val contentOffset = OffsetMath.combine(
                        contentBounds.topLeft(),
                        ScaleMath.applyScale(alignedTopLeft xor SIGN_BITS, scaleFactor)
                    )
                    val alignment = state.contentAlignment.value
                    val layoutDir = state.layoutDirection.value
                    val transformer = state.transformer.value
                    val scaleX = firstFloat(scaleFactor)
                    val offsetX = firstFloat(contentOffset)
                    val scaleY = secondFloat(scaleFactor)
                    val offsetY = secondFloat(contentOffset)
                    // Each edge maps to offset plus scale times coordinate; with scale 2 and
                    // offset -10, a left edge of 15 lands at 20.
                    val scaledBounds = Bounds(
                        offsetX + scaleX * contentBounds.left,
                        offsetY + scaleY * contentBounds.top,
                        offsetX + scaleX * contentBounds.right,
                        offsetY + scaleY * contentBounds.bottom
                    )
                    val placement = transformer.transform(
                        DefaultPlacement,
                        PlacementInput(contentBounds.size(), scaledBounds, displayArea)
                    )
                    return GestureStateInputs(
                        viewPortSize,
                        displayArea,
                        scaleFactor,
                        contentOffset,
                        contentBounds,
                        alignment,
                        layoutDir,
                        placement
                    )
                }
                // Reached only when the scale factor is zero; after reporting, control falls
                // through to return null.
                Diagnostics.report(
                    "Base zoom shouldn't be zero. content bounds = ",
                    contentBounds,
                    ", viewport size = ",
                    PackedSizes.sizeToString(viewPortSize)
                )
            }
        }
        return null
    }
}
