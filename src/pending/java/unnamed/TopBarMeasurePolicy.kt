/*
 * Lays out a top bar from three children found by layoutId: "navigationIcon", "actionIcons" and
 * "title". The two icons are measured first and the title gets the width left between them;
 * placement is handed to TopBarPlacementBlock with all measured values. Height is the larger of
 * topBarHeight and the title height, shifted by an offset read from scrolledTopBarColor on each
 * measure pass. Intrinsic widths sum the children; intrinsic heights take the tallest child, never
 * below topBarHeight.
 */
package unnamed
import androidx.compose.ui.Alignment

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class TopBarMeasurePolicy(
    private val scrolledTopBarColor: FloatProducer,
    private val scrolledTopBarVerticalAlignment: Alignment.Vertical,
    private val topBarHeight: Dp,
) : MeasurePolicy {

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, insetsConfig: Int): Int {
        return measurables.sumOf { it.maxIntrinsicWidth(insetsConfig) }
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, modifier: Constraints): MeasureResult {
        // first throws NoSuchElementException if no child has this layoutId; minWidth is dropped
        // so icons measure at their content width.
        val navIconPlaceable = measurables.first { it.layoutId == "navigationIcon" }.measure(modifier.copy(minWidth = 0))
        val actionIconsPlaceable = measurables.first { it.layoutId == "actionIcons" }.measure(modifier.copy(minWidth = 0))

        // The title gets the width left between the navigation icon and the action icons
        val maxTitleWidth = if (modifier.maxWidth == Constraints.Infinity) {
            // Unbounded width passes through unchanged, so the title is measured unbounded too.
            modifier.maxWidth
        } else {
            (modifier.maxWidth - navIconPlaceable.width - actionIconsPlaceable.width).let {
                // Clamps when the icons are wider than the bar: max 300, nav 120 and actions 200
                // give -20, so 0.
                if (it < 0) 0 else it
            }
        }

        val titlePlaceable =
            measurables.first { it.layoutId == "title" }
                .measure(modifier.copy(minWidth = 0, maxWidth = maxTitleWidth))

        // Title baseline, or 0 when the title reports no first baseline; passed on for vertical
        // placement.
        val alignmentLinePosition =
            if (titlePlaceable[FirstBaseline] != AlignmentLine.Unspecified) titlePlaceable[FirstBaseline] else 0

        // A NaN offset counts as none; otherwise it is rounded, e.g. -23.6 becomes -24, which
        // lowers the height.
        val heightOffset = scrolledTopBarColor().let { request ->
            if (request.isNaN()) 0 else request.roundToInt()
        }

        val heightOfContentInDp = Math.max(
            topBarHeight.roundToPx(),
            titlePlaceable.height,
        )
        // Under unbounded height the offset is ignored; otherwise the sum is clamped, e.g. content
        // 56 with offset -80 gives 0.
        val totalHeight = if (modifier.maxHeight == Constraints.Infinity) {
            heightOfContentInDp
        } else {
            val sumHeight = heightOffset + heightOfContentInDp
            if (sumHeight < 0) 0 else sumHeight
        }

        // The bar always reports the full maximum width of its constraints.
        val invalidWidth = modifier.maxWidth

        return layout(
            invalidWidth,
            totalHeight,
            emptyMap(),
            TopBarPlacementBlock(
                navIconPlaceable,
                totalHeight,
                titlePlaceable,
                actionIconsPlaceable,
                modifier,
                this,
                this@TopBarMeasurePolicy,
                alignmentLinePosition,
                heightOfContentInDp,
            ),
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        insetsConfig: Int,
        ): Int {
        return measurables.sumOf { it.minIntrinsicWidth(insetsConfig) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        insetsConfig: Int,
    ): Int {
        // With no children the fallback is 0, so the result is topBarHeight in pixels.
        return Math.max(
            topBarHeight.roundToPx(),
            measurables.maxOfOrNull { it.minIntrinsicHeight(insetsConfig) } ?: 0,
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        insetsConfig: Int,
        ): Int {
        return Math.max(
            topBarHeight.roundToPx(),
            measurables.maxOfOrNull { it.maxIntrinsicHeight(insetsConfig) } ?: 0,
        )
    }
}
