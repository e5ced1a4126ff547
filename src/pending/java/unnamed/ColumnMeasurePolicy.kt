/*
 * Measures and places children in a vertical column with optional weights. measure hands the
 * constraint bounds and the arrangement's spacing, in pixels, to the shared measureWeighted
 * routine. That routine calls back through WeightedLayoutHost for per-child constraints and sizes
 * and for the final layout. layoutChildren wraps placement in a ColumnPlacementBlock, and
 * placeChildren delegates positions to the vertical arrangement. The four intrinsic methods size
 * the column without measuring: unweighted children count directly, and weighted children share a
 * per-weight unit.
 */
package unnamed
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult

internal data class ColumnMeasurePolicy(
    val verticalArrangement: ArrangementSpec.Vertical,
    val horizontalAlignment: Alignment.Horizontal
) : MeasurePolicy, WeightedLayoutHost {
    /**
     * Both branches pack the same four values into a Long; the horizontal flag only chooses
     * ConstraintUtils.fitting over ConstraintsFactory.create.
     */
    override fun createConstraints(i: Int, i2: Int, i3: Int, isHorizontal: Boolean): Long {
        if (!isHorizontal) {
            return ConstraintsFactory.create(0, i3, i, i2)
        }
        return ConstraintUtils.fitting(0, i3, i, i2)
    }

    override fun widthOf(placeable: Placeable): Int {
        return placeable.measuredWidth
    }

    override fun heightOf(placeable: Placeable): Int {
        return placeable.measuredHeight
    }

    override fun layoutChildren(
        placeables: Array<Placeable?>,
        scope: MeasureScope,
        ints: IntArray,
        i: Int,
        i1: Int,
        ints1: IntArray,
        i2: Int,
        i3: Int,
        i4: Int
    ): MeasureResult {
        // The block captures the placeables, this policy and the offsets and runs inside
        // scope.layout, which takes i1 as its width and i as its height.
        val placer = ColumnPlacementBlock(placeables, this, i1, scope, ints)
        return scope.layout(i1, i, emptyMap(), placer)
    }

    override fun placeChildren(i: Int, ints: IntArray, ints1: IntArray, scope: MeasureScope) {
        verticalArrangement.place(scope, i, ints, ints1)
    }

    /**
     * Bounds are passed main axis first (min height, min width, max height, max width), then the
     * spacing in pixels; the range 0 until measurables.size covers every child, and each child's
     * Placeable slot starts null.
     */
    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult = measureWeighted(
        this,
        ConstraintUtils.minHeight(constraints),
        ConstraintUtils.minWidth(constraints),
        ConstraintUtils.maxHeight(constraints),
        ConstraintUtils.maxWidth(constraints),
        scope.roundToPx(verticalArrangement.spacing),
        scope,
        measurables,
        arrayOfNulls<Placeable>(measurables.size),
        0,
        measurables.size,
        null,
        0
    )

    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) return 0
        var totalMainAxis = 0
        var maxCrossAxis = 0
        var weightSum = 0f
        for (i in measurables.indices) {
            val child = measurables[i]
            // A child with a negative weight matches neither case, so it adds no size but still
            // counts in the spacing term.
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            val mainAxisSize = child.getOffsetFor(height)
            when {
                weight == 0f -> totalMainAxis += mainAxisSize
                weight > 0f -> {
                    weightSum += weight
                    // The float division gives the child's size per unit of weight; keeping the
                    // largest lets every weighted child fit once the unit is multiplied back by
                    // its weight.
                    maxCrossAxis = maxOf(maxCrossAxis, Math.round(mainAxisSize / weight))
                }
            }
        }
        // Example with spacing 4: an unweighted child of 30, a weight-2 child asking 50 and a
        // weight-1 child asking 20 give per-unit demands of 25 and 20, so the result is 30 +
        // round(25 * 3) + 4 * 2 = 113.
        return totalMainAxis + Math.round(maxCrossAxis * weightSum) +
            spacing * (measurables.size - 1)
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) return 0
        var totalMainAxis = 0
        var maxCrossAxis = 0
        var weightSum = 0f
        for (i in measurables.indices) {
            val child = measurables[i]
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            // The sum is the same as in minIntrinsicWidth; only the per-child size comes from
            // indexOfItem instead of getOffsetFor.
            val mainAxisSize = child.indexOfItem(height)
            when {
                weight == 0f -> totalMainAxis += mainAxisSize
                weight > 0f -> {
                    weightSum += weight
                    maxCrossAxis = maxOf(maxCrossAxis, Math.round(mainAxisSize / weight))
                }
            }
        }
        return totalMainAxis + Math.round(maxCrossAxis * weightSum) +
            spacing * (measurables.size - 1)
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) return 0
        // spaceOccupied starts at no more than height, and each unweighted child adds no more than
        // what is left, so it stays within height while child sizes are not negative.
        var spaceOccupied = minOf((measurables.size - 1) * spacing, height)
        var maxCrossAxisSize = 0
        var totalWeight = 0f

        // Unweighted children take their size first; the rest is shared by weight.
        for (i in measurables.indices) {
            val child = measurables[i]
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            when {
                weight == 0f -> {
                    // An unbounded height stays Int.MAX_VALUE, so no unweighted child is clipped.
                    val heightConstraint = if (height == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        height - spaceOccupied
                    }
                    val mainAxisSize = child.getOffsetFor(Int.MAX_VALUE)
                    val space = mainAxisSize.coerceAtMost(heightConstraint)
                    spaceOccupied += space
                    // The cross size is asked for the clipped space, not for the full size the
                    // child wanted.
                    maxCrossAxisSize = maxOf(maxCrossAxisSize, child.getHeightFor(space))
                }
                weight > 0f -> {
                    totalWeight += weight
                }
            }
        }

        // The unit is 0 with no weights, unbounded when height is unbounded, and otherwise the
        // leftover height divided by the total weight. Example: height 100, spacing 10, one
        // unweighted child of 30, and weights 1 and 3 give spaceOccupied 20 + 30 = 50 and a unit
        // of round(50 / 4) = 13, so the weighted children get 13 and 39.
        val weightUnitSpace = when {
            totalWeight == 0f -> 0
            height == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round((height - spaceOccupied).coerceAtLeast(0) / totalWeight)
        }
        for (i in measurables.indices) {
            val child = measurables[i]
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            if (weight > 0f) {
                // An unbounded unit is passed to every weighted child as Int.MAX_VALUE instead of
                // being scaled by the weight.
                val space = if (weightUnitSpace != Int.MAX_VALUE) {
                    Math.round(weightUnitSpace * weight)
                } else {
                    Int.MAX_VALUE
                }
                maxCrossAxisSize = maxOf(maxCrossAxisSize, child.getHeightFor(space))
            }
        }

        return maxCrossAxisSize
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacing = scope.roundToPx(verticalArrangement.spacing)
        if (measurables.isEmpty()) return 0
        var spaceOccupied = minOf((measurables.size - 1) * spacing, height)
        var maxCrossAxisSize = 0
        var totalWeight = 0f

        for (i in measurables.indices) {
            val child = measurables[i]
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            when {
                weight == 0f -> {
                    val heightConstraint = if (height == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        height - spaceOccupied
                    }
                    val mainAxisSize = child.getOffsetFor(Int.MAX_VALUE)
                    val space = mainAxisSize.coerceAtMost(heightConstraint)
                    spaceOccupied += space
                    // The steps match minIntrinsicHeight; only the per-child cross size comes from
                    // getWidthFor instead of getHeightFor.
                    maxCrossAxisSize = maxOf(maxCrossAxisSize, child.getWidthFor(space))
                }
                weight > 0f -> {
                    totalWeight += weight
                }
            }
        }

        val weightUnitSpace = when {
            totalWeight == 0f -> 0
            height == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> Math.round((height - spaceOccupied).coerceAtLeast(0) / totalWeight)
        }
        for (i in measurables.indices) {
            val child = measurables[i]
            val weight = LayoutWeights.weightOf(LayoutWeights.parentDataOf(child))
            if (weight > 0f) {
                val space = if (weightUnitSpace != Int.MAX_VALUE) {
                    Math.round(weightUnitSpace * weight)
                } else {
                    Int.MAX_VALUE
                }
                maxCrossAxisSize = maxOf(maxCrossAxisSize, child.getWidthFor(space))
            }
        }

        return maxCrossAxisSize
    }
}
