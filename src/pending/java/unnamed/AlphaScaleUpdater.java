/*
 * Applies scale, alpha and transform origin to a PlaybackControls object each time it is invoked
 * with one. In animated mode the transition's visible flag fixes the values: scale 1 and alpha 1
 * when visible, scale 0.8 and alpha 0 when hidden. Otherwise the current scale and alpha states
 * are read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class AlphaScaleUpdater implements Function1 {
    public final boolean animated;
    public final MutableState alphaState;
    public final MutableState scaleState;
    public final StateHolder11 transition;
    public final MutableValueState transformOrigin;

    public AlphaScaleUpdater(boolean animated, StateHolder11 transition, MutableValueState transformOrigin, TransitionAnimations.ValueState scaleState, TransitionAnimations.ValueState alphaState) {
        this.animated = animated;
        this.transition = transition;
        this.transformOrigin = transformOrigin;
        this.scaleState = scaleState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValueState visibleState = this.transition.visibleState;
        PlaybackControls playbackControls = (PlaybackControls) obj;
        boolean animated = this.animated;
        MutableState scaleState = this.scaleState;
        // The starting values are the hidden-state scale and the visible-state alpha; the branches
        // below override them only in the other cases.
        float scale = 0.8f;
        float alpha = 1.0f;
        // When animated, scale and alpha follow the visibility state; otherwise the animated values are used.
        playbackControls.setScaleX(!animated ? ((Number) scaleState.getValue()).floatValue()
                : ((Boolean) ((ObservableState) visibleState).getValue()).booleanValue() ? 1.0f : 0.8f);
        if (!animated) {
            scale = ((Number) scaleState.getValue()).floatValue();
        } else if ((Boolean) ((ObservableState) visibleState).getValue()) {
            scale = 1.0f;
        }
        playbackControls.setScaleY(scale);
        if (!animated) {
            alpha = ((Number) this.alphaState.getValue()).floatValue();
        } else if (!(Boolean) ((ObservableState) visibleState).getValue()) {
            alpha = 0.0f;
        }
        playbackControls.setAlpha(alpha);
        // The origin is passed in its packed numeric form and is read fresh on each invocation.
        playbackControls.setTransformOrigin(((OriginPoint) this.transformOrigin.getValue()).packed);
        return Unit.INSTANCE;
    }
}
