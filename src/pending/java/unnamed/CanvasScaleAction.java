/*
 * Graphics-layer block that sets the pivot and a fraction on the layer scope. It uses the sheet's
 * drag offset, the layer height and an animated scale value. When the offset or height is NaN, or
 * the height is zero, nothing is written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasScaleAction implements Function1 {
    public final Animatable3 scaleProvider;
    public final ModalBottomSheetState rotationState;

    public CanvasScaleAction(ModalBottomSheetState rotationState, Animatable3 scaleProvider) {
        this.rotationState = rotationState;
        this.scaleProvider = scaleProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackControls graphicsLayerScopeVar = (PlaybackControls)obj;
        float offset = ((FrameDuration)this.rotationState.anchoredDraggableState.frameDuration).getDuration();
        long size = graphicsLayerScopeVar.getPosition();
        // The low 32 bits of the packed position hold the bits of a float, and they are read back
        // here as the height.
        float height = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
        // The height check keeps the division below from dividing by zero or carrying NaN into the
        // layer.
        if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
            float scale = ((Number)this.scaleProvider.getValue2()).floatValue();
            graphicsLayerScopeVar.setPivotX(ScaleMathKt.pivotX(graphicsLayerScopeVar, scale));
            graphicsLayerScopeVar.setPivotY(ScaleMathKt.pivotY(graphicsLayerScopeVar, scale));
            // For example, an offset of 50 and a height of 200 pass (50 + 200) / 200 = 1.25 to
            // lerp along with 0.5.
            graphicsLayerScopeVar.setFraction(DataStores.lerp(0.5f, (offset + height) / height));
        }
        return Unit.INSTANCE;
    }
}
