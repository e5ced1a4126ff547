/*
 * Bundles state objects for one item. It holds the coroutine scope and density state it is given
 * and a progress source built around a ProgressLambda over this object. It also holds a visibility
 * flag starting false, velocity and target floats starting at 0, scale and opacity starting at the
 * constructor values, and a MutatorMutex. The getters unwrap progress, scale and visibility into
 * primitives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class MarkerState2 {
    public final CoroutineScope tracker;
    public final MutableState density;
    public final ValueSource progress;
    public final MutableState visibleState;
    public final FloatValueHolder velocityState;
    public final FloatValueHolder targetState;
    public final FloatValueHolder scaleState;
    public final FloatValueHolder opacityState;
    public final MutatorMutex mutex;
    
    public final float getProgress() {
        // The boxed Number is unwrapped to a float on each read.
        return ((Number)this.progress.getValue()).floatValue();
    }

    public final float getScale() {
        return ((FrameDuration)this.scaleState).getFloat();
    }

    public final boolean isVisible() {
        return (Boolean)((BooleanState)this.visibleState).getValue();
    }
    
    public MarkerState2(final CoroutineScope tracker, final MutableState density, final float opacity, final float scale) {
        this.tracker = tracker;
        this.density = density;
        // this is handed to ProgressLambda before the fields below are assigned.
        this.progress = androidx.compose.runtime.i.e(new ProgressLambda(this));
        this.visibleState = androidx.compose.runtime.i.g(Boolean.FALSE);
        this.velocityState = androidx.compose.runtime.d.a(0.0f);
        this.targetState = androidx.compose.runtime.d.a(0.0f);
        this.scaleState = androidx.compose.runtime.d.a(scale);
        this.opacityState = androidx.compose.runtime.d.a(opacity);
        this.mutex = new MutatorMutex();
    }
}
