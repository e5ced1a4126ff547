/*
 * Places a row of slots inside a width by height area: start and end at the edges, leading and
 * trailing inner slots around a main slot, an optional overlay at the main slot's position, a
 * background and an optional bottom slot. When the shared reference holds a floating placeable,
 * its position is interpolated by progress, and if it goes above the row, the background and side
 * slots move down by its height. Without it, the inner slots use the policy's cross-axis placement
 * below the top padding. Horizontal positions add up the widths of the earlier slots.
 */
package unnamed

import androidx.compose.ui.unit.fontscaling.MathUtils

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class RowPlacementLambda(
    val floatingPlaceableRef: Ref.ObjectRef<Placeable?>,
    val placeAbove: Boolean,
    val policy: SlotLayoutPolicy,
    val centerHeight: Int,
    val verticalOffset: Int,
    val measureContext: MeasureContext,
    val width: Int,
    val height: Int,
    val mainPlaceable: Placeable,
    val overlayPlaceable: Placeable?,
    val startPlaceable: Placeable?,
    val endPlaceable: Placeable?,
    val leadingInnerPlaceable: Placeable?,
    val trailingInnerPlaceable: Placeable?,
    val backgroundPlaceable: Placeable,
    val bottomPlaceable: Placeable?,
    val progress: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The reference is read when placement runs, so the floating placeable it holds may be set
        // after this lambda is built.
        val floating = floatingPlaceableRef.element
        val start = startPlaceable
        val end = endPlaceable
        val leadingInner = leadingInnerPlaceable
        val trailingInner = trailingInnerPlaceable
        val overlay = overlayPlaceable
        val bottom = bottomPlaceable
        if (floating != null) {
            // The floating placeable moves between its start and end position as progress goes from 0 to 1
            val startY = if (placeAbove) {
                0
            } else if (policy.centerVertically) {
                AlignmentMath.align(centerHeight - floating.height, 2.0F, 1.0F)
            } else {
                measureContext.roundToPx(policy.topSpacing) + verticalOffset
            }
            val endY = if (placeAbove) 0 else verticalOffset
            val contentOffset = verticalOffset + (if (placeAbove) 0 else floating.height)
            val layoutDirection = measureContext.layoutDirection
            val alignment = policy.alignment
            // When the floating slot goes above the row, the background and the side slots are
            // pushed down by its height.
            val topShift = if (placeAbove) floating.height else 0
            Placeable.PlacementScope.place(scope, backgroundPlaceable, 0, topShift)
            // This is the height between the top shift and the bottom slot, e.g. a height of 100,
            // a 20-high bottom slot and a 16-high floating slot above the row give 64.
            val innerHeight = height - (bottom?.height ?: 0) - (if (placeAbove) floating.height else 0)
            if (start != null) {
                // Start is centered within innerHeight: with an innerHeight of 64 and a 24-high
                // start slot, y is 20 plus topShift.
                scope.placeAt(0, Math.round((innerHeight - start.height) / 2.0F * 1.0F) + topShift, start)
            }
            // Linear interpolation from startY at progress 0 to endY at 1, e.g. from 20 to 8 at a
            // progress of 0.5 gives 14.
            val floatingY = MathUtils.lerp(startY, endY, progress)
            // Above the row, the floating slot keeps the end alignment over the full width. Inside
            // the row, its x is interpolated too, so it slides sideways while it moves vertically.
            if (placeAbove) {
                scope.place(
                    floating,
                    SlotPositions.endAlignment(alignment).align(floating.width, width, layoutDirection),
                    floatingY,
                    0.0F
                )
            } else {
                // The alignment is computed within the width left between start and end, then
                // shifted past the slot on the leading side: start when the direction is Ltr, end
                // otherwise.
                val horizontalShift = if (layoutDirection == rxb.Ltr) {
                    start?.width ?: 0
                } else {
                    end?.width ?: 0
                }
                scope.place(
                    floating,
                    MathUtils.lerp(
                        SlotPositions.startAlignment(alignment).align(
                            floating.width,
                            width - (start?.width ?: 0) - (end?.width ?: 0),
                            layoutDirection
                        ) + horizontalShift,
                        SlotPositions.endAlignment(alignment).align(
                            floating.width,
                            width - (start?.width ?: 0) - (end?.width ?: 0),
                            layoutDirection
                        ) + horizontalShift,
                        progress
                    ),
                    floatingY,
                    0.0F
                )
            }
            if (leadingInner != null) {
                scope.placeAt(start?.width ?: 0, topShift + contentOffset, leadingInner)
            }
            val mainX = (start?.width ?: 0) + (leadingInner?.width ?: 0)
            // In either case this equals verticalOffset plus the floating height, e.g. 8 + 16 =
            // 24, because placeAbove moves that height between topShift and contentOffset.
            val mainY = topShift + contentOffset
            scope.placeAt(mainX, mainY, mainPlaceable)
            if (overlay != null) {
                scope.placeAt(mainX, mainY, overlay)
            }
            if (trailingInner != null) {
                // The trailing inner slot ends where the end slot begins.
                scope.placeAt(width - (end?.width ?: 0) - trailingInner.width, mainY, trailingInner)
            }
            if (end != null) {
                scope.placeAt(width - end.width, Math.round((innerHeight - end.height) / 2.0F * 1.0F) + topShift, end)
            }
            if (bottom != null) {
                // topShift plus innerHeight always equals height minus the bottom height, so the
                // bottom slot sits at the same y whether or not the floating slot goes above.
                scope.placeAt(0, topShift + innerHeight, bottom)
            }
        } else {
            // Without a floating placeable every slot is aligned within the remaining height
            val density = measureContext.density
            // An offset of 0L places the background at the origin.
            Placeable.PlacementScope.placeAtOffset(scope, backgroundPlaceable, 0L)
            val contentHeight = height - (bottom?.height ?: 0)
            // The policy's top padding is multiplied by the density and rounded, e.g. 12 at a
            // density of 2.5 gives 30 pixels.
            val topPadding = (policy.padding.top() * density).roundToInt()
            if (start != null) {
                // Start and end are aligned within contentHeight through AlignmentMath, while the
                // inner slots and main go through the policy's cross-axis placement with the top
                // padding.
                scope.placeAt(0, AlignmentMath.align(contentHeight - start.height, 2.0F, 1.0F), start)
            }
            if (leadingInner != null) {
                scope.placeAt(
                    start?.width ?: 0,
                    policy.placeInCrossAxis(contentHeight, topPadding, leadingInner),
                    leadingInner
                )
            }
            val mainX = (start?.width ?: 0) + (leadingInner?.width ?: 0)
            // Main and overlay each get their own cross-axis position, computed from their own
            // heights.
            scope.placeAt(mainX, policy.placeInCrossAxis(contentHeight, topPadding, mainPlaceable), mainPlaceable)
            if (overlay != null) {
                scope.placeAt(mainX, policy.placeInCrossAxis(contentHeight, topPadding, overlay), overlay)
            }
            if (trailingInner != null) {
                scope.placeAt(
                    width - (end?.width ?: 0) - trailingInner.width,
                    policy.placeInCrossAxis(contentHeight, topPadding, trailingInner),
                    trailingInner
                )
            }
            if (end != null) {
                scope.placeAt(width - end.width, AlignmentMath.align(contentHeight - end.height, 2.0F, 1.0F), end)
            }
            if (bottom != null) {
                // The bottom slot sits directly below contentHeight, at the bottom edge of the
                // area.
                scope.placeAt(0, contentHeight, bottom)
            }
        }
    }
}
