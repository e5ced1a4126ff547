/*
 * A Listener3 that draws a PatternLayer on each event. It asks for a draw handle sized by the
 * layer's scale, extent and offset, marks whether the layer has an effect, and draws the scaled
 * content through a callback that wraps this drawer. It then submits the handle to a DrawLayerSink
 * read from the composition locals; onStart does nothing.
 */
package unnamed;

public final class ChartDrawer implements Listener3 {
    public CachedRenderEffect activeDraw;
    public final PatternLayer chartState;

    public ChartDrawer(PatternLayer chartState) {
        this.chartState = chartState;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(DrawScopeDelegate drawScopeDelegate) {
        boolean hasEffect;
        ChartDrawCallback wrapDraw = new ChartDrawCallback(this);
        PatternLayer layer = this.chartState;
        float scale = LayerScales.scaleOf(layer);
        // hasEffect is true exactly when the layer has a non-null effect, and the same value goes
        // to both the handle and the scaled draw.
        if (layer.effect != null) {
            hasEffect = true;
        } else {
            hasEffect = false;
        }
        // The sink is read before the visibility check, so the lookup happens even when nothing
        // ends up drawn.
        DrawLayerSink localValue = (DrawLayerSink) CompositionLocalReader.readLocal(layer, CompositionLocals.LocalDrawLayerSink);
        long j = layer.extent;
        DrawLayerHandle drawWrapper = ContentDrawKt.drawRectIfVisible(drawScopeDelegate, layer, scale, j, layer.offset);
        // When drawRectIfVisible returns null, nothing is drawn and nothing is submitted.
        if (drawWrapper != null) {
            drawWrapper.setHasEffect(hasEffect);
            long mirrorParams = layer.offset;
            // Flips the sign bits of both packed float components
            ContentDrawKt.drawScaled(drawScopeDelegate, mirrorParams ^ 0x8000000080000000L, FloatSize.times(drawScopeDelegate.getSize(), scale), hasEffect, new DrawBlock(0, wrapDraw, drawWrapper));
            // The handle is submitted only after drawScaled has run with it.
            localValue.submit(drawWrapper);
        }
    }
}
