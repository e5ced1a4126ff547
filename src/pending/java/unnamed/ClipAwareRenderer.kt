/*
 * Draws one chart layer clipped to the chart bounds widened by the insets the layer reports, then
 * merges the layer's sub-layers into the renderer config's layer map. Nothing happens when metrics
 * are null.
 */
package unnamed

class ClipAwareRenderer(
    private val renderer: ChartConfig,
) : LayerDrawer {
    lateinit var context: DrawContext

    override fun draw(
        metrics: ScaleMetrics?,
        layer: ChartRenderer2,
    ) {
        val context = this.context
        metrics
            ?.let {
                val limits = layer.limits
                // The layer's limits object is zeroed before drawLayer receives it.
                limits.start = 0.0f
                limits.top = 0.0f
                limits.end = 0.0f
                limits.bottom = 0.0f
                layer.drawLayer(context, limits, context.drawState, metrics)
                with(context) {
                    // In right-to-left layouts the insets swap sides: left extends by the right
                    // inset, right by the left.
                    val left = bounds.left - if (layout.isLeftToRight()) limits.getLeft() else limits.getRight()
                    val top = bounds.top - limits.top
                    val right = bounds.right + if (layout.isLeftToRight()) limits.getRight() else limits.getLeft()
                    val bottom = bounds.bottom + limits.bottom
                    // Restoring to the saved count confines the clip to this layer's content.
                    val save = canvas.save()
                    canvas.clipRect(left, top, right, bottom)
                    layer.drawContent(context, metrics)
                    canvas.restoreToCount(save)
                }
                renderer
                    .layers
                    .let { layers ->
                        for ((key, value) in layer.layers()) {
                            // Lists under existing keys are appended to, not replaced.
                            layers.getOrPut(key) { mutableListOf() }.addAll(value)
                        }
                    }
            }
    }
}
