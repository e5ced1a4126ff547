/*
 * Measures and sizes a box layout from packed Long constraints. Children are measured in up to two
 * passes. Ordinary children are measured first and grow the box to the largest child or the
 * constraint maximum. Children whose BoxChildParentData has matchParent set are measured
 * afterwards at exactly that final size. The resulting placeables, sizes and this policy go to a
 * placement object, SingleBoxPlacement or MultiBoxPlacement, that positions them later.
 */
package unnamed
import androidx.compose.ui.Alignment

import kotlin.jvm.internal.Ref

/**
 * Measure policy of a box layout.
 *
 * @property alignment The alignment of the children inside the box.
 * @property propagateMinConstraints Whether the incoming min constraints should be passed to
 * content.
 */
data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : LayoutMeasurePolicy {
    override fun measure(
        measureScope: LayoutMeasureScope,
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): LayoutMeasureResult {
        // With no children, the box takes the maximum width and height of the constraints and
        // places nothing.
        if (measurables.isEmpty()) {
            return measureScope.layout(
                ConstraintUtils.maxWidth(constraints),
                ConstraintUtils.maxHeight(constraints), EmptyAlignmentLines.instance,
                EmptyBoxPlacement()
            )
        }
        val effectiveConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            // When min constraints are not propagated, the bits selected by this mask are cleared
            // from the packed value before children are measured with it.
            constraints and 0x1fffffffcL.inv()
        }

        val childConstraints = effectiveConstraints
        // With one child, the box size is known after a single measure, so no placeable array or
        // second pass is needed.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildParentData
            val placeable: LayoutPlaceable
            val boxWidth: Int
            val boxHeight: Int
            if (boxChildData == null || !boxChildData.matchParent) {
                placeable = measurable.measure(childConstraints)
                // The box is never smaller than the constraint maximum. A child wider than that
                // maximum widens the box to the child's width.
                boxWidth = Math.max(ConstraintUtils.maxWidth(constraints), placeable.width)
                boxHeight = Math.max(
                    ConstraintUtils.maxHeight(constraints), placeable.height)
            } else {
                boxWidth = ConstraintUtils.maxWidth(constraints)
                boxHeight = ConstraintUtils.maxHeight(constraints)
                // A matchParent child is measured at fixed constraints, so negative maximums are
                // rejected first.
                if (!(boxHeight >= 0 && boxWidth >= 0)) {
                    ConstraintChecks.fail("width and height must be >= 0")
                }
                placeable = measurable.measure(
                    SizeUtil.fixed(boxWidth, boxWidth,
                        boxHeight, boxHeight))
            }
            return measureScope.layout(
                boxWidth, boxHeight, EmptyAlignmentLines.instance,
                SingleBoxPlacement(placeable, measurable, measureScope, boxWidth, boxHeight, this)
            )
        }
        // Slots for matchParent children stay null until the second pass fills them.
        val placeables = arrayOfNulls<LayoutPlaceable>(measurables.size)

        var hasMatchParentChildren = false
        // IntRef holders are passed by reference into MultiBoxPlacement, so it reads the same
        // values the loop below updates.
        val boxWidth = Ref.IntRef()
        boxWidth.element = ConstraintUtils.maxWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = ConstraintUtils.maxHeight(constraints)
        val measurablesCount = measurables.size
        for (index in 0 until measurablesCount) {
            val measurable = measurables[index]
            val boxChildData = measurable.parentData as? BoxChildParentData
            if (boxChildData == null || !boxChildData.matchParent) {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                boxWidth.element = Math.max(boxWidth.element, placeable.width)
                boxHeight.element = Math.max(boxHeight.element, placeable.height)
            } else hasMatchParentChildren = true
        }

        // The second pass runs only if at least one child asked to match the parent. It uses the
        // box size settled by the first pass.
        if (hasMatchParentChildren) {
            val width = boxWidth.element
            val height = boxHeight.element
            // An unbounded dimension gets a minimum of 0. For example, width 200 yields min/max
            // 200/200, while Int.MAX_VALUE yields 0/Int.MAX_VALUE.
            val minW = if (width != Int.MAX_VALUE) width else 0
            val matchParentSize = SizeUtil.fixedSize(minW, width,
                if (height != Int.MAX_VALUE) height else 0, height)
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                val boxChildData = measurable.parentData as? BoxChildParentData
                if (boxChildData != null && boxChildData.matchParent) {
                    placeables[index] = measurable.measure(matchParentSize)
                }
            }
        }

        return measureScope.layout(
            boxWidth.element, boxHeight.element, EmptyAlignmentLines.instance,
            MultiBoxPlacement(placeables, measurables, measureScope, boxWidth, boxHeight, this)
        )
    }
}
