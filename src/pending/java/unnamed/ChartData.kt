/*
 * Data for a chart: global and reference x/y series plus segments.
 */
package unnamed

data class ChartData(
    val xGlobal: List<Int>,
    val yGlobal: List<Float>,
    val segments: List<ChartSegment>,
    val xRef: List<Int>,
    val yRef: List<Float>,
)
