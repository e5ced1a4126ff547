/*
 * Supplies chart points; each Point2 pairs a chart entry with its canvas y position and a colour
 * int.
 */
package unnamed

interface PointsProvider : Chart.ChartStyle {
    fun getPoints(): List<Point2>

    data class Point2(
        val entry: ChartEntries.EntryKind,
        val canvasY: Float,
        val color: Int
    ) {
        override fun toString(): String = "Point(entry=$entry, canvasY=$canvasY, color=$color)"
    }
}
