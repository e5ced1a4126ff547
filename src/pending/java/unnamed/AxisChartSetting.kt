/*
 * Holds optional bottom-axis, start-axis and marker settings, each null unless given.
 */
package unnamed

internal data class AxisChartSetting(
    val bottomAxis: Positionable<Positionable.Boundary.Edge.Bottom>? = null,
    val startAxis: Positionable<Positionable.Boundary.Marker.Start>? = null,
    val marker: ChartStyle? = null
)
