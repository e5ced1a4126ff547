/*
 * On each call, applies three state values to a PlaybackControls object. widthState's value sets
 * both scaleX and scaleY, heightState's value sets speed, and transformOriginState's
 * TransformOrigin sets the transform origin through its packed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.TransformOrigin;

public final class SizeModifierBinder implements Function1 {
    public final ValueHolder widthState;
    public final MutableState transformOriginState;
    public final ValueHolder heightState;

    /**
     * Both AnimationState arguments are stored as ValueHolder and read only through getValue.
     */
    public SizeModifierBinder(MutableState transformOriginState, TransitionAnimations.AnimationState widthState, TransitionAnimations.AnimationState heightState) {
        this.transformOriginState = transformOriginState;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object object) {
        PlaybackControls controls = (PlaybackControls) object;
        ValueHolder widthState = this.widthState;
        // Values are cast to Number and converted with floatValue, so a non-numeric value throws
        // ClassCastException. The same value feeds both X and Y, which keeps the scale uniform.
        controls.setScaleX(((Number) widthState.getValue()).floatValue());
        controls.setScaleY(((Number) widthState.getValue()).floatValue());
        controls.setSpeed(((Number) this.heightState.getValue()).floatValue());
        controls.setTransformOrigin(((TransformOrigin) this.transformOriginState.getValue()).packedValue);
        return Unit.INSTANCE;
    }
}
