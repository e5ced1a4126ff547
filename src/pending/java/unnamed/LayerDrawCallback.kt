/*
 * Passes each non-null layer to the renderer along with context and layerDimensions, which must be
 * set before draw.
 */
package unnamed

internal class LayerDrawCallback : ChartLayers.LayerDrawer {
  lateinit var context: PathContext
  lateinit var layerDimensions: MeasureContext

  override fun draw(layer: Layer?, context: ChartRenderer2) {
    context.render(
      this.context,
      layerDimensions,
      layer ?: return
    )
  }
}
