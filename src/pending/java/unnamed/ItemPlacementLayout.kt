/*
 * Places a row's measured children during layout. The children are a center item, optional start
 * and end items, optional secondary and overlay items, a required bottom item, a body read from a
 * shared reference, and a trailing overlay. In single-row mode with a body, horizontalOffset
 * equals the body's height and pushes most items down below it. The value of width is used as the
 * vertical extent and the value of height as the horizontal extent. The body's position is blended
 * by verticalBias. Secondary, bottom and overlay items get their y from ButtonColors3.placeOffset.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureScope

class ItemPlacementLayout(
    val rowSpec: ButtonColors3,
    val width: Int,
    val height: Int,
    val startItem: Placeable?,
    val endItem: Placeable?,
    val startSecondaryItem: Placeable?,
    val endSecondaryItem: Placeable?,
    val bottomItem: Placeable,
    val bodyRef: Ref.ObjectRef<Placeable?>,
    val overlayItem: Placeable?,
    val centerItem: Placeable,
    val trailingOverlay: Placeable?,
    val measureScope: MeasureScope,
    val singleRow: Boolean,
    val verticalBias: Float,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        val bodyItem = bodyRef.element
        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val scaledBorderWidth = measureScope.toPx(rowSpec.borderWidth)
        val bubbleAttachment = rowSpec.alignment
        val innerPadding = rowSpec.contentPadding

        val horizontalOffset =
            if (singleRow && bodyItem != null) bodyItem.measuredHeight
            else 0

        Placeable.PlacementScope.recordPlacement(scope, centerItem, 0, horizontalOffset)

        // This is the vertical band left for the row after removing the trailing overlay's height
        // and, in single-row mode, the body's height; start and end items are centered within it.
        val itemWidth =
            width -
                    (trailingOverlay?.measuredHeight ?: 0) -
                    (if (singleRow && bodyItem != null) bodyItem.measuredHeight else 0)

        val scaledPadding = Rounding.roundToInt(innerPadding.topPadding() * density)

        startItem?.let {
            // The item is centered in the band: with a band of 56 and an item height of 24, the y
            // is 16 plus horizontalOffset.
            val vertical = Math.round((itemWidth - it.measuredHeight) / 2f * 1f) + horizontalOffset

            scope.place(0, vertical, it)
        }

        val lastContent = height

        bodyItem?.let {
            val topY = when {
                singleRow -> 0
                // When centered, the body sits in the middle of the band; otherwise it starts at
                // the top padding, scaled to pixels.
                rowSpec.centered -> CenterAlignment.offset(itemWidth - it.measuredHeight, 2f, 1f)
                else -> scaledPadding
            }

            val middle = if (singleRow) 0 else -(it.measuredHeight / 2)
            // verticalBias mixes topY with middle, which is zero in single-row mode and minus half
            // the body height otherwise.
            val verticalPosition = MathUtils3.lerpInt(topY, middle, verticalBias)

            if (singleRow) {
                scope.placeWithZIndex(
                    it,
                    AlignmentResolver.resolve(bubbleAttachment).align(it.measuredWidth, lastContent, layoutDirection),
                    verticalPosition,
                    0f,
                )
            } else {
                val leadingPadding = PaddingResolver.startPadding(innerPadding, layoutDirection) * density
                val trailingPadding = PaddingResolver.endPadding(innerPadding, layoutDirection) * density

                // With a start item, the body clears that item's width plus the padding less the
                // border width, clamped at zero. For example, a width of 40, padding of 16 and
                // border of 2 give 54.
                val leadingOffset = if (startItem == null) leadingPadding else startItem.measuredWidth + run {
                    val auxPadding = leadingPadding - scaledBorderWidth
                    if (auxPadding < 0f) 0f else auxPadding
                }

                val trailingOffset = if (endItem == null) trailingPadding else endItem.measuredWidth + run {
                    val auxPadding = trailingPadding - scaledBorderWidth
                    if (auxPadding < 0f) 0f else auxPadding
                }

                // In RTL the trailing side lies on the left, so the trailing padding and offset
                // are the ones added to the aligned x.
                val paddingA = if (layoutDirection == LayoutDirection.Ltr) leadingPadding else trailingPadding
                val offsetA = if (layoutDirection == LayoutDirection.Ltr) leadingOffset else trailingOffset

                // The x is blended by verticalBias between an inset alignment inside the space
                // left after the start and end offsets and a plain alignment inside the space left
                // after the paddings.
                scope.placeWithZIndex(
                    it,
                    Rounding.roundToInt(
                        MathUtils3.lerp(
                            AlignmentResolver.resolveInset(bubbleAttachment).align(
                                it.measuredWidth,
                                lastContent - Rounding.roundToInt(leadingOffset + trailingOffset),
                                layoutDirection,
                            ) + offsetA,
                            AlignmentResolver.resolve(bubbleAttachment).align(
                                it.measuredWidth,
                                lastContent - Rounding.roundToInt(leadingPadding + trailingPadding),
                                layoutDirection,
                            ) + paddingA,
                            verticalBias,
                        )
                    ),
                    verticalPosition,
                    0f,
                )
            }
        }

        startSecondaryItem?.let {
            // The start secondary item begins right after the start item's width, or at zero when
            // there is no start item.
            val startTop = (startItem?.measuredWidth ?: 0)
            scope.place(
                startTop,
                ButtonColors3.placeOffset(horizontalOffset, rowSpec, itemWidth, scaledPadding, bodyItem, it),
                it,
            )
        }
        val startBottom = (startItem?.measuredWidth ?: 0) + (startSecondaryItem?.measuredWidth ?: 0)
        scope.place(
            startBottom,
            ButtonColors3.placeOffset(horizontalOffset, rowSpec, itemWidth, scaledPadding, bodyItem, bottomItem),
            bottomItem,
        )

        // The overlay shares the bottom item's x, so it is drawn at the same horizontal position.
        overlayItem?.let {
            scope.place(
                startBottom,
                ButtonColors3.placeOffset(horizontalOffset, rowSpec, itemWidth, scaledPadding, bodyItem, it),
                it,
            )
        }

        endSecondaryItem?.let {
            // The end secondary item sits immediately to the left of the end item.
            scope.place(
                lastContent - (endItem?.measuredWidth ?: 0) - it.measuredWidth,
                ButtonColors3.placeOffset(horizontalOffset, rowSpec, itemWidth, scaledPadding, bodyItem, it),
                it,
            )
        }

        endItem?.let {
            scope.place(
                x = lastContent - it.measuredWidth,
                y = Math.round((itemWidth - it.measuredHeight) / 2f * 1f) + horizontalOffset,
                placeable = it,
            )
        }

        trailingOverlay?.let {
            // The trailing overlay goes directly below the band at x zero.
            scope.place(0, horizontalOffset + itemWidth, it)
        }
    }
}
