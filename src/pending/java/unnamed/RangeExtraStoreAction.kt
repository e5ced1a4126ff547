/*
 * Layer drawer that passes scale metrics, ranges and the extra store to the renderer's drawLayer.
 */
package unnamed

class RangeExtraStoreAction : ChartConfig.LayerDrawer {
    lateinit var extraStore: ExtraStore
    lateinit var ranges: CartesianRanges
    /**
     * Both lateinit fields must be set before this runs.
     */
    override fun draw(scaleMetrics: ScaleMetrics, chartRenderer: ChartRenderer2) {
        chartRenderer.drawLayer(scaleMetrics, ranges, extraStore)
    }

}
