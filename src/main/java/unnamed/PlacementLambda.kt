/*
 * Places a tab row's children when given a PlacementScope: first the tabs side by side at equal
 * steps, then the divider and the indicator. Those two are subcomposed and measured here, so they
 * are placed after the tabs and drawn over them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class PlacementLambda<T>(
    private val tabPlaceables: ArrayList<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val divider: @Composable () -> Unit,
    private val tabWidth: Ref.IntRef,
    private val constraints: Constraints,
    private val layoutHeight: Int,
    private val indicator: @Composable (List<T>) -> Unit,
    private val tabPositions: ArrayList<T>,
    private val layoutWidth: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Each tab starts tabWidth × index from the left; with tabWidth 120 the third tab
            // lands at x = 240.
            tabPlaceables.forEachIndexed { index, placeable ->
                placeable.placeRelative(tabWidth.element * index, 0)
            }

            // The divider keeps its own height and is placed at the bottom of the row
            measureScope.subcompose(TabSlots.Divider, divider).forEach {
                val placeable = it.measure(
                    constraints.copy(minHeight = 0)
                )
                // A row height of 48 and a divider height of 2 give y = 46, which lines the
                // divider's bottom edge up with the row's.
                placeable.placeRelative(0, layoutHeight - placeable.height)
            }

            // The indicator is measured to fill the whole row
            val measurables = measureScope.subcompose(TabSlots.Indicator) { indicator(tabPositions) }
            measurables.forEach {
                it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
            }
        }
    }

}
