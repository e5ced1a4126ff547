/*
 * Measures its one child with the incoming constraints unchanged, takes the child's own size, and
 * places it at the origin with the mutable zIndex, which orders drawing among siblings.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class ZIndexModifier : Modifier.Node(), LayoutModifierNode {

    var zIndex: Float = 0f

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return layout(width, height, emptyMap()) {
            placeable.place(0, 0, zIndex)
        }
    }
}
