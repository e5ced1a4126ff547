/*
 * Draws one recorded layer onto the canvas of a draw scope. Released layers are skipped, and the
 * layer's content is recorded first if no display list exists. On a software canvas the code
 * applies the layer's bounds, alpha, blend mode, color filter, transform and outline clip itself
 * and then draws the content through a reused LayerDrawScope; on a hardware canvas the node draws
 * itself. When the scope is already drawing a parent layer, this layer is registered in that
 * parent's dependency tracking. Each save, saveLayer and Z toggle is undone in reverse order at
 * the end.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import androidx.compose.runtime.collection.MutableVector;

public final class NodeDrawer {
    public static final void drawNode(DrawScope drawScope, DrawLayer drawResult) {
        LayerCanvas $this$drawNode = drawScope.getDrawContext().getCanvas();
        DrawLayer parentDrawResult = drawScope.getDrawContext().layer;
        LayerImpl node = drawResult.impl;
        // A released layer draws nothing and is not registered with the parent.
        if (drawResult.isReleased) {
            return;
        }
        drawResult.prepare();
        if (!node.hasDisplayList()) {
            // A failure while recording is swallowed, so drawing goes on with whatever the node
            // holds.
            try {
                drawResult.impl.record(drawResult.density, drawResult.layoutDirection, drawResult,
                        drawResult.drawBlock);
            } catch (Throwable unused) {
            }
        }
        // Z mode is turned on only for layers with positive shadow elevation and turned off again
        // at the end.
        boolean needsLayer = node.getShadowElevation() > 0.0f;
        if (needsLayer) {
            $this$drawNode.enableZ();
        }
        Canvas canvas = AndroidCanvasUtils.nativeCanvas($this$drawNode);
        boolean localHardwareAccelerated = canvas.isHardwareAccelerated();
        if (!localHardwareAccelerated) {
            // topLeft and size pack x or width in the high 32 bits and y or height in the low 32
            // bits; for example topLeft (10, 20) and size 100 by 50 give bounds 10, 20, 110, 70.
            long topLeft = drawResult.topLeft;
            float left = (int) (topLeft >> 32);
            float top = (int) (topLeft & 0xffffffffL);
            long size = drawResult.size;
            float right = (int) (size >> 32) + left;
            float bottom = (int) (size & 0xffffffffL) + top;
            float alpha = node.getAlpha();
            LayerColorFilter color = node.getColorFilter();
            int blendMode = node.getBlendMode();
            // A plain save is enough when no alpha, blend mode, color filter or offscreen strategy applies.
            if (!(alpha < 1.0f) && blendMode == 3 && color == null && node.getCompositingStrategy() != 1) {
                canvas.save();
            } else {
                // The paint is created once per layer and kept in softwarePaint for later draws.
                LayerPaint paint = drawResult.softwarePaint;
                if (paint == null) {
                    paint = new LayerPaint();
                    drawResult.softwarePaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(color);
                canvas.saveLayer(left, top, right, bottom, PaintConversions.toNative(paint));
            }
            // Translating before concat makes the layer matrix act in the layer's local space,
            // starting at its top-left.
            canvas.translate(left, top);
            canvas.concat(node.getMatrix());
        }
        // The outline clip applies only on a software canvas and only when the layer's clip flag
        // is set.
        boolean hasClip = !localHardwareAccelerated && drawResult.clip;
        if (hasClip) {
            $this$drawNode.save();
            LayerOutline result = drawResult.getOutline();
            if (result instanceof LayerOutline.Rectangle) {
                $this$drawNode.clipRect(((LayerOutline.Rectangle) result).rect);
            } else if (result instanceof LayerOutline.Rounded) {
                // The rounded outline path is reset and reused when present, otherwise created
                // once and cached on the layer.
                LayerPath parent2 = drawResult.outlinePath;
                if (parent2 != null) {
                    parent2.reset();
                } else {
                    parent2 = PathFactory.createPath();
                    drawResult.outlinePath = parent2;
                }
                PathOps.addRoundRect(parent2, ((LayerOutline.Rounded) result).roundRect);
                $this$drawNode.clipPath(parent2);
            } else if (result instanceof LayerOutline.Generic) {
                $this$drawNode.clipPath(((LayerOutline.Generic) result).path);
            } else {
                // Any other outline type ends in Unreachable.fail, and the return skips the rest
                // of the drawing.
                Unreachable.fail();
                return;
            }
        }
        // This layer becomes a dependency of the parent: the first one goes in fromState, the
        // second moves both into a new enterItems vector, and later ones are appended.
        if (parentDrawResult != null) {
            AnimationTargetState source2 = parentDrawResult.dependencies;
            if (!source2.isVisible) {
                // Registration needs the parent's isVisible flag; otherwise PreconditionsKt.fail
                // is called with the tracking message.
                PreconditionsKt.fail("Only add dependencies during a tracking");
            }
            MutableVector<DrawLayer> enterItems = source2.enterItems;
            if (enterItems != null) {
                enterItems.add(drawResult);
            } else if (source2.fromState != null) {
                MutableVector<DrawLayer> newVector = Vector4.create();
                DrawLayer previous = source2.fromState;
                previous.getClass();
                newVector.add(previous);
                newVector.add(drawResult);
                source2.enterItems = newVector;
                source2.fromState = null;
            } else {
                source2.fromState = drawResult;
            }
            // A layer found in exitItems or as toState is taken out and its parentLayerCount stays
            // unchanged; only a layer not listed there has its count raised by one.
            MutableVector<DrawLayer> exitItems = source2.exitItems;
            boolean notInExitItems;
            if (exitItems != null) {
                notInExitItems = !exitItems.remove(drawResult);
            } else if (source2.toState != drawResult) {
                notInExitItems = true;
            } else {
                source2.toState = null;
                notInExitItems = false;
            }
            if (notInExitItems) {
                drawResult.parentLayerCount++;
            }
        }
        // The canvas must be an AndroidLayerCanvas for this cast; on a hardware canvas the node
        // draws its own recording.
        if (((AndroidLayerCanvas) $this$drawNode).nativeCanvas.isHardwareAccelerated()) {
            node.draw($this$drawNode);
        } else {
            LayerDrawScope localDrawScope = drawResult.drawScope;
            if (localDrawScope == null) {
                localDrawScope = new LayerDrawScope();
                drawResult.drawScope = localDrawScope;
            }
            // The shared draw context's density, direction, canvas, size and layer are switched to
            // this layer's values and restored in finally, so the caller's context is back even if
            // drawContent throws.
            LayerDrawScope.Context drawContext2 = localDrawScope.drawContext;
            DensityScope2 parentDensity = drawResult.density;
            LayoutDirection prevLayoutDirection = drawResult.layoutDirection;
            long prevSize = SizeConversions.toSize(drawResult.size);
            DensityScope2 prevDensity = drawContext2.getDensity();
            LayoutDirection prevLayoutDirection2 = drawContext2.getLayoutDirection();
            LayerCanvas prevCanvas = drawContext2.getCanvas();
            long prevSize2 = drawContext2.getSize();
            DrawLayer prevGraphicsLayer = drawContext2.layer;
            drawContext2.setDensity(parentDensity);
            drawContext2.setLayoutDirection(prevLayoutDirection);
            drawContext2.setCanvas($this$drawNode);
            drawContext2.setSize(prevSize);
            drawContext2.layer = drawResult;
            $this$drawNode.save();
            try {
                drawResult.drawContent(localDrawScope);
            } finally {
                $this$drawNode.restore();
                drawContext2.setDensity(prevDensity);
                drawContext2.setLayoutDirection(prevLayoutDirection2);
                drawContext2.setCanvas(prevCanvas);
                drawContext2.setSize(prevSize2);
                drawContext2.layer = prevGraphicsLayer;
            }
        }
        // Restores run in reverse: the clip save first, then Z mode, then the save or saveLayer
        // from the software set-up.
        if (hasClip) {
            $this$drawNode.restore();
        }
        if (needsLayer) {
            $this$drawNode.disableZ();
        }
        if (!localHardwareAccelerated) {
            canvas.restore();
        }
    }

}
