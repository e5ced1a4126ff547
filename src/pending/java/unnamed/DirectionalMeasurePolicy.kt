/*
 * Measures nothing itself. Each measure pass only forwards the layout direction to the
 * ChartController and reports a zero-sized layout, and every intrinsic size query is delegated to
 * SnapshotMeasurePolicy.
 */
package unnamed
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult

class DirectionalMeasurePolicy(
    private val layoutNode: ChartController,
    private val layoutDirection: LayoutDirection,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        // This runs on every measure pass, so the controller always receives the current
        // direction. The measurables are never measured or placed.
        layoutNode.setParentLayoutDirection(layoutDirection)
        // Zero width and height with an empty placement block give this node no visible size of
        // its own.
        return layout(
            width = 0,
            height = 0,
            alignmentLines = emptyMap(),
            placementBlock = {},
        )
    }

    /**
     * In Compose the second parameter of a width intrinsic is the available height, so it is
     * passed on as height despite its name here.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = SnapshotMeasurePolicy.maxIntrinsicWidth(
        receiver = this,
        measurables = measurables,
        height = width,
    )

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = SnapshotMeasurePolicy.minIntrinsicWidth(
        receiver = this,
        measurables = measurables,
        height = width,
    )

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = SnapshotMeasurePolicy.minIntrinsicHeight(
        receiver = this,
        measurables = measurables,
        width = width,
    )

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = SnapshotMeasurePolicy.maxIntrinsicHeight(
        receiver = this,
        measurables = measurables,
        width = width,
    )
}
