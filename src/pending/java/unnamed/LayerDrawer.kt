package unnamed

class LayerDrawer : SessionManager.LayerDrawer {
    lateinit var context: PathContext
    lateinit var layerMargins: LimitedInsets
    lateinit var layerDimensions: MeasureContext
    override fun drawLayer(position: HorizontalPositionProvider?, renderer: ChartRenderer2) {
        // All properties must be initialized, even when there is nothing to draw.
        val drawContext = context
        val margins = layerMargins
        val dimensions = layerDimensions
        // A null position skips drawing only after the reads above, so unset properties still
        // throw.
        position ?: return
        renderer.draw(drawContext, margins, dimensions, position)
    }
}
