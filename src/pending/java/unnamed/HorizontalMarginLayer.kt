package unnamed

import androidx.compose.animation.LayerRenderer

/**
 * Hands the stored context, margins and spacing to the drawer once a model is available.
 */
internal class HorizontalMarginLayer :
    LayerRenderer.Callback {

    lateinit var context: DrawingContext
    lateinit var horizontalLayerMargins: HorizontalLayerMargins
    var spacing: Float = 0f

    override fun draw(model: LayerModel?, drawer: LayerDrawer) {
        // Both lateinit fields are read before the null check, so draw throws when they are unset,
        // even with a null model.
        val context = this.context
        val horizontalLayerMargins = this.horizontalLayerMargins
        if (model == null) { return }
        drawer.drawLayer(context, horizontalLayerMargins, this.spacing, model)
    }
}
