/*
 * Sizes and draws a Painter as a Compose modifier node. Measurement and all four intrinsic queries
 * go through computeScaledSize. It either raises the minimum constraints to the maximum or, when
 * sizeToIntrinsics is set and the painter has a specified intrinsic size, sets them to the
 * painter's size scaled by contentScale. draw scales the painter's source size into the node's
 * size the same way, positions it with alignment, and paints it before the content. The lateinit
 * fields must be assigned before the first measure or draw.
 */
package unnamed
import androidx.compose.ui.Alignment

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult

class PainterModifier2 : Modifier.Node(), IntrinsicMeasurePolicy2, DrawModifierNode {

    lateinit var painter: Painter
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: Alignment
    lateinit var contentScale: DialogDefaults2
    var alpha: Float = 0f
    var colorFilter: ColorFilter? = null

    /**
     * With false, Compose does not invalidate the node on its own when it is updated, so changes
     * to painter or the other fields need an explicit invalidation to show.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * False whenever the painter reports Size.Unspecified, so such a painter always takes the
     * plain constraint path.
     */
    private val isSizeToIntrinsicsActive: Boolean
        get() = sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified

    override fun onReset() {}

    private fun computeScaledSize(constraints: Constraints): Constraints {
        val hasBoundedDimens = constraints.hasBoundedWidth && constraints.hasBoundedHeight
        val hasFixedDimens = constraints.hasFixedWidth && constraints.hasFixedHeight

        // Fixed constraints, and bounded ones without intrinsic sizing, are used at their maximum
        if ((!isSizeToIntrinsicsActive && hasBoundedDimens) || hasFixedDimens) {
            // For example, bounds of 0..300 by 0..200 with intrinsic sizing off become 300..300 by
            // 200..200, so the content fills them.
            return constraints.copy(
                minWidth = constraints.maxWidth,
                minHeight = constraints.maxHeight
            )
        }

        val intrinsicSize = painter.intrinsicSize
        // A non-finite or unspecified intrinsic dimension falls back to the minimum constraint.
        val intrinsicWidth = if (intrinsicSize.hasFiniteWidth) {
            intrinsicSize.width.roundToInt()
        } else {
            constraints.minWidth
        }
        val intrinsicHeight = if (intrinsicSize.hasFiniteHeight) {
            intrinsicSize.height.roundToInt()
        } else {
            constraints.minHeight
        }
        val constrainedWidth = SizeUtil.constrainWidth(intrinsicWidth, constraints)
        val constrainedHeight = SizeUtil.constrainHeight(intrinsicHeight, constraints)
        var scaledSize = Size(constrainedWidth.toFloat(), constrainedHeight.toFloat())

        if (isSizeToIntrinsicsActive) {
            val srcWidth = if (!painter.intrinsicSize.hasFiniteWidth) {
                scaledSize.width
            } else {
                painter.intrinsicSize.width
            }
            val srcHeight = if (!painter.intrinsicSize.hasFiniteHeight) {
                scaledSize.height
            } else {
                painter.intrinsicSize.height
            }
            val srcSize = Size(srcWidth, srcHeight)
            // A zero constrained side yields Size.Zero instead of asking computeScale to fit into
            // an empty area.
            scaledSize = if (scaledSize.width == 0f || scaledSize.height == 0f) {
                Size.Zero
            } else {
                // If computeScale returned 2 for a 100 by 50 source, the content would ask for at
                // least 200 by 100 before the final constraining below.
                srcSize * contentScale.computeScale(srcSize, scaledSize)
            }
        }

        // Only the minimums change; the maximums pass through, and the rounded size is constrained
        // again.
        return constraints.copy(
            minWidth = SizeUtil.constrainWidth(scaledSize.width.roundToInt(), constraints),
            minHeight = SizeUtil.constrainHeight(scaledSize.height.roundToInt(), constraints)
        )
    }

    override fun minIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurable: ValueProvider5,
        height: Int
    ): Int {
        // Takes the larger of the scaled width for this height and what getWidthFor reports, so
        // the painter never pulls the result below the measurable's own value.
        return if (isSizeToIntrinsicsActive) {
            computeScaledSize(SizeUtil.constraints(
                maxHeight = height
            )).minWidth.coerceAtLeast(
                measurable.getWidthFor(height)
            )
        } else measurable.getWidthFor(height)
    }

    override fun minIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurable: ValueProvider5,
        width: Int
    ): Int {
        return if (isSizeToIntrinsicsActive) {
            computeScaledSize(SizeUtil.constraints(
                maxWidth = width
            )).minHeight.coerceAtLeast(
                measurable.getOffsetFor(width)
            )
        } else measurable.getOffsetFor(width)
    }

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurable: ValueProvider5,
        height: Int
    ): Int {
        // The max query also reads minWidth, since the minimums are what computeScaledSize sets.
        return if (isSizeToIntrinsicsActive) {
            computeScaledSize(SizeUtil.constraints(
                maxHeight = height
            )).minWidth.coerceAtLeast(
                measurable.indexOfItem(height)
            )
        } else measurable.indexOfItem(height)
    }

    override fun maxIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurable: ValueProvider5,
        width: Int
    ): Int {
        return if (isSizeToIntrinsicsActive) {
            computeScaledSize(SizeUtil.constraints(
                maxWidth = width
            )).minHeight.coerceAtLeast(
                measurable.getHeightFor(width)
            )
        } else measurable.getHeightFor(width)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The content is measured under the narrowed constraints, and the layout takes its size
        // and places it at the origin.
        val scaledConstraints = computeScaledSize(constraints)
        val placeable = measurable.measure(scaledConstraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelativeMirrored(0, 0)
        }
    }

    override fun ContentDrawScope.draw() {
        val canvasScope = canvasDrawScope
        val intrinsicSize = painter.intrinsicSize
        val srcWidth = if (intrinsicSize.hasFiniteWidth) {
            intrinsicSize.width
        } else {
            size.width
        }
        val srcHeight = if (intrinsicSize.hasFiniteHeight) {
            intrinsicSize.height
        } else {
            size.height
        }

        val srcSize = Size(srcWidth, srcHeight)

        // Scale only when there is a non-zero area to draw to
        val scaledSize = if (size.width != 0f && size.height != 0f) {
            srcSize * contentScale.computeScale(
                srcSize,
                size
            )
        } else {
            Size.Zero
        }

        // Alignment works on rounded whole-pixel sizes, so fractional scaled sizes are positioned
        // as if rounded.
        val alignedPosition = alignment.align(
            IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection
        )
        val dx = alignedPosition.x.toFloat()
        val dy = alignedPosition.y.toFloat()
        canvasScope.drawContext.transform.translate(dx, dy)
        // The finally block undoes the translation even if the painter throws, so drawContent2 and
        // later drawing are not shifted.
        try {
            with(painter) {
                draw(scaledSize, this@PainterModifier2.alpha, this@PainterModifier2.colorFilter)
            }
        } finally {
            canvasScope.drawContext.transform.translate(-dx, -dy)
        }
        // Content is drawn after the painter, so it appears on top.
        drawContent2()
    }

    override fun toString(): String =
        "PainterModifier(" +
                "painter=$painter, " +
                "sizeToIntrinsics=$sizeToIntrinsics, " +
                "alignment=$alignment, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter)"

    companion object {
        val Size.hasFiniteWidth: Boolean
            get() {
                // Size.Unspecified reports false; otherwise the raw float bits are compared with
                // the sign bit masked off, so a width and its negation get the same answer.
                return if (this != Size.Unspecified) {
                    val widthBits = width.toRawBits()
                    (widthBits and 0x7fffffff) < 2139095040
                } else {
                    false
                }
            }

        /**
         * Same bit test as hasFiniteWidth, applied to the height.
         */
        val Size.hasFiniteHeight: Boolean
            get() {
                return if (this != Size.Unspecified) {
                    val heightBits = height.toRawBits()
                    (heightBits and 0x7fffffff) < 2139095040
                } else {
                    false
                }
            }
    }
}
