package unnamed

import androidx.compose.ui.unit.Constraints

import kotlin.math.max
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult

object BoxMeasurePolicy3 : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Presized to the child count, since every child gets exactly one placeable.
        val placeables = ArrayList<Placeable>(measurables.size)
        var boxWidth = 0
        var boxHeight = 0
        // First measure all children without any alignment offsets
        for (i in measurables.indices) {
            val measurable = measurables[i]
            // Treat all children as flexible content and measure all children with the same
            // incoming constraints.
            val placeable = measurable.measure(constraints)
            // The box takes the largest child width and height, each taken separately; children
            // are never stretched to match it.
            boxWidth = max(boxWidth, placeable.width)
            boxHeight = max(boxHeight, placeable.height)
            placeables.add(placeable)
        }

        // With no children the size comes from constraints.j and constraints.i instead of staying
        // 0 by 0.
        if (measurables.isEmpty()) {
            // Handle empty children size
            boxWidth = constraints.j
            boxHeight = constraints.i
        }

        // Layout function to position the children in the parent
        val placeChild: Placeable.PlacementScope.() -> Unit = {
            for (i in placeables.indices) {
                // Every child goes at the origin in list order, so later children are drawn over
                // earlier ones.
                z(0, 0, placeables[i])
            }
        }

        return layout(boxWidth, boxHeight, emptyMap(), placeChild)
    }
}
