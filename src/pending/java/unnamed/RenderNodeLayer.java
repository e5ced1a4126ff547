/*
 * Backs a graphics layer with an android.graphics.RenderNode. Each setter stores its value in a
 * field that the matching getter returns and pushes it to the node. Clipping and compositing are
 * derived: updateClipState picks bounds or outline clipping from clip and hasOutline, and
 * updateLayerType forces an offscreen layer when the strategy is 1, the blend mode is not 3, or a
 * render effect is set. record points the shared canvas wrapper at the node's recording canvas
 * while the draw block runs, and drawInto replays the node onto a target canvas. Rotation about X
 * and Y is not tracked: its getters return 0, and the reset methods write 0 to the node.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import androidx.compose.ui.unit.Density;

public final class RenderNodeLayer implements LayerBackend {
    /**
     * Created lazily by setBlendMode or clearColorFilter; until then null is what
     * applyCompositingStrategy hands to the node.
     */
    public Paint paint;
    /**
     * Created on the first getMatrix call and reused after that.
     */
    public Matrix matrix;
    /**
     * True when the last setOutline call received a non-null outline.
     */
    public boolean hasOutline;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationZ;
    public boolean clip;
    /**
     * Last values pushed to the node, kept so that updateClipState skips redundant node calls.
     */
    public boolean clipToBounds;
    public boolean clipToOutline;
    public CachedRenderEffect renderEffect;
    public final ExHolder canvasHolder;
    public final DrawScopeImpl drawScope;
    public final RenderNode renderNode;
    /**
     * Packed size from setPosition, given to the draw context in record.
     */
    public long size;
    public float alpha;
    public int blendMode;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public int compositingStrategy;

    public RenderNodeLayer() {
        ExHolder holder = new ExHolder();
        DrawScopeImpl scope = new DrawScopeImpl();
        canvasHolder = holder;
        drawScope = scope;
        renderNode = new RenderNode("graphicsLayer");
        size = 0L;
        // Clipping starts off, matching the false defaults of clipToBounds and clipToOutline.
        renderNode.setClipToBounds(false);
        applyCompositingStrategy(renderNode, 0);
        alpha = 1.0f;
        // 3 is the blend mode that updateLayerType treats as not needing a layer.
        blendMode = 3;
        scaleX = 1.0f;
        scaleY = 1.0f;
        spotShadowColor = ambientShadowColor = Color2.black;
        cameraDistance = 8.0f;
        compositingStrategy = 0;
    }

    /**
     * Strategy 1 uses an offscreen layer with the paint and overlapping rendering; 2 uses no layer
     * and no overlap; any other value uses no layer but keeps overlapping true.
     */
    public final void applyCompositingStrategy(RenderNode node, int strategy) {
        if (strategy == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
            return;
        }
        Paint layerPaint = this.paint;
        if (strategy == 2) {
            node.setUseCompositingLayer(false, layerPaint);
            node.setHasOverlappingRendering(false);
            return;
        }
        node.setUseCompositingLayer(false, layerPaint);
        node.setHasOverlappingRendering(true);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final PathHolder getCanvasOrNull() {
        return null;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final Matrix getMatrix() {
        // The same Matrix is overwritten with the node's current transform on each call, so an
        // earlier result changes too.
        Matrix layerMatrix = this.matrix;
        if (layerMatrix == null) {
            layerMatrix = new Matrix();
            this.matrix = layerMatrix;
        }
        this.renderNode.getMatrix(layerMatrix);
        return layerMatrix;
    }

    @Override
    public final float getRotationX() {
        return 0.0f;
    }

    @Override
    public final float getRotationY() {
        return 0.0f;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    public final void updateClipState() {
        // clip false turns both off; clip with an outline clips to the outline only; clip without
        // one clips to bounds only.
        boolean clipBounds = this.clip && !this.hasOutline;
        boolean clipOutline = this.clip && this.hasOutline;
        if (clipBounds != this.clipToBounds) {
            this.clipToBounds = clipBounds;
            this.renderNode.setClipToBounds(clipBounds);
        }
        if (clipOutline != this.clipToOutline) {
            this.clipToOutline = clipOutline;
            this.renderNode.setClipToOutline(clipOutline);
        }
    }

    public final void updateLayerType() {
        int strategy = this.compositingStrategy;
        // E.g. strategy 2 with blend mode 3 and no effect applies 2, but the same with blend mode
        // 5 applies 1.
        if (strategy == 1 || this.blendMode != 3 || this.renderEffect != null) {
            applyCompositingStrategy(this.renderNode, 1);
        } else {
            applyCompositingStrategy(this.renderNode, strategy);
        }
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        this.renderNode.setAmbientShadowColor(ColorConversions.toArgb(color));
    }

    @Override
    public final void setBlendMode(int mode) {
        this.blendMode = mode;
        Paint layerPaint = this.paint;
        if (layerPaint == null) {
            layerPaint = new Paint();
            this.paint = layerPaint;
        }
        // The mode is mapped onto the paint, then the layer type is recomputed, since any mode
        // other than 3 forces a layer.
        layerPaint.setBlendMode(BlendModeMapper.toPlatform(mode));
        updateLayerType();
    }

    @Override
    public final void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        this.renderNode.setCameraDistance(distance);
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
        updateLayerType();
    }

    @Override
    public final void setElevation(float elevation) {
        this.elevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        this.renderNode.setOutline(outline);
        // outlineSize is not used; only whether an outline exists changes the clipping.
        this.hasOutline = outline != null;
        updateClipState();
    }

    @Override
    public final void setPivot(long pivot) {
        RenderNode node = this.renderNode;
        // An unspecified offset (both halves NaN) resets the pivot to the default.
        if ((9223372034707292159L & pivot) == 9205357640488583168L) {
            node.resetPivot();
            return;
        }
        // x sits in the high 32 bits and y in the low 32 bits as float bits, e.g.
        // 0x3F80000040000000 gives x 1.0 and y 2.0.
        node.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        this.renderNode.setPivotY(Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
        this.renderNode.setRotationZ(rotationZ);
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        this.renderNode.setScaleX(scaleX);
    }

    @Override
    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public final void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        this.renderNode.setSpotShadowColor(ColorConversions.toArgb(color));
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
        this.renderNode.setTranslationX(translationX);
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public final void record(Density density, LayoutDirection layoutDirection, DrawLambda parentLayer, DrawBlock block) {
        DrawScopeImpl scope = this.drawScope;
        // All context values are set before the block runs: density, direction, parent layer, size
        // and canvas.
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            ExHolder holder = this.canvasHolder;
            CanvasWrapper activeCompositor = holder.wrapper;
            Canvas previousCanvas = activeCompositor.canvas;
            // The wrapper's earlier canvas is put back after the block returns, and endRecording
            // runs in finally.
            activeCompositor.canvas = recordingCanvas;
            DrawScopeImpl.DrawContext context = scope.drawContext;
            context.setDensity(density);
            context.setLayoutDirection(layoutDirection);
            context.graphicsLayer = parentLayer;
            context.setSize(this.size);
            context.setCanvas(activeCompositor);
            block.invoke(scope);
            holder.wrapper.canvas = previousCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void setClip(boolean clip) {
        this.clip = clip;
        updateClipState();
    }

    @Override
    public final void setRenderEffect(CachedRenderEffect cachedRenderEffect) {
        this.renderEffect = cachedRenderEffect;
        // The effect is always stored, but it is applied to the node only on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectUtil.applyRenderEffect(this.renderNode, cachedRenderEffect);
        }
    }

    @Override
    public final CachedRenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void clearColorFilter() {
        Paint layerPaint = this.paint;
        if (layerPaint == null) {
            layerPaint = new Paint();
            this.paint = layerPaint;
        }
        // The color filter is cleared on the paint, which is created first if needed, then the
        // layer type is recomputed.
        layerPaint.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public final void resetRotationX() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void resetRotationY() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void drawInto(CanvasTarget canvasTarget) {
        // canvasTarget must be a CanvasWrapper, otherwise the cast fails.
        Canvas placeholder = CanvasDefaults.emptyCanvas;
        ((CanvasWrapper) canvasTarget).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final void setPosition(int left, int top, long size) {
        // Width sits in the high 32 bits of size and height in the low 32; e.g. left 10, top 20,
        // size (100 << 32) | 50 gives bounds 10, 20, 110, 70.
        this.renderNode.setPosition(left, top, ((int) (size >> 32)) + left, ((int) (4294967295L & size)) + top);
        this.size = CanvasUtils.toSize(size);
    }
}
