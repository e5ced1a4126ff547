/*
 * Measures a row of equal-width tabs and hands placement to TabMeasureBlock. Tab content is
 * subcomposed and the available width is split evenly. Every tab is measured at the tallest tab's
 * intrinsic height, and per-tab offsets and indicator widths are computed in dp before layout.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class TabMeasurePolicy(
    val tabStyle: ComposableContent4,
    val content: @Composable () -> Unit,
    val indicatorStyle: ComposableContent4,
) : Function2<AnimationScope2, GuContinuation, Any?> {
    override fun invoke(p1: AnimationScope2, p2: GuContinuation): Any? {
        val modifier = p1
        val constraints = p2
        val maxWidth = GuContinuation.maxWidth(constraints.value)
        val tabMeasurables = modifier.subcompose(TabSlotIds.Tabs, tabStyle)
        // Passed by reference to the placement block
        val tabWidth = Ref.IntRef()
        // Integer division: 300px over 3 tabs gives 100 each, 301px also gives 100 and leaves 1px
        // unused; with no tabs the width stays 0.
        if(tabMeasurables.isNotEmpty()) tabWidth.element = maxWidth / tabMeasurables.size
        val tabMaxHeight =
            tabMeasurables.fold(0) { maxHeight, measurable ->
                max(measurable.maxIntrinsicHeight(tabWidth.element), maxHeight)
            }
        val tabPlaceables = tabMeasurables.map { mes ->
            val width = tabWidth.element
            if (width < 0 || tabMaxHeight < 0) {
                ErrorReporter.illegalArgument(
                    "maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0"
                )
            }
            // Min and max are equal, so each tab is forced to exactly the shared width and the row
            // height.
            mes.measure(
                ConstraintsFactory.create(
                    width,
                    width,
                    tabMaxHeight,
                    tabMaxHeight
                )
            )
        }

        val tabPositions =
            List(tabMeasurables.size) { index ->
                val tabMinDefaultWidth =
                    min(
                        tabMeasurables[index].minIntrinsicWidth(tabMaxHeight),
                        tabWidth.element
                    )
                // The indicator spans the tab's content width, capped at the tab width, less
                // padding on both sides, but never under 24dp.
                val indicatorContentWidth =
                    Dp(modifier.toDp(tabMinDefaultWidth) - TabDefaults.horizontalPadding * 2.0F)
                        .coerceAtLeast(
                            Dp(24F)
                        )
                        .value
                // Offset is index times the tab width in dp; for example, 100dp tabs put index 2
                // at 200dp.
                TabPlacement(
                    index * modifier.toDp(tabWidth.element),
                    modifier.toDp(tabWidth.element),
                    indicatorContentWidth
                )
            }
        return modifier.layout(
            maxWidth,
            tabMaxHeight,
            LayoutDefaults.emptyAlignmentLines,
            TabMeasureBlock(tabPlaceables, modifier, content, tabWidth, constraints, tabMaxHeight, indicatorStyle, tabPositions, maxWidth)
        )
    }
}
