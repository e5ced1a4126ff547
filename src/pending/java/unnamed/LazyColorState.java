/*
 * Backs a timed sample with two Compose states. A boolean state, false at start, is reported as
 * the key-frame flag. A size state, created lazily from an optional factory, supplies its packed
 * value as the time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyColorState implements TimedSample {
    public Function0<Size2> areasTree = null;
    public final MutableState loadingState = androidx.compose.runtime.i.g(Boolean.FALSE);
    public MutableState<Size2> segments;

    @Override
    public final boolean isKeyFrame() {
        // The state is cast to BooleanState, so the value produced by androidx.compose.runtime.i.g
        // must be of that type.
        return ((Boolean) ((BooleanState) this.loadingState).getValue()).booleanValue();
    }

    @Override
    public final long getTimeUs() {
        // The state is created on first access from the pending factory, then the factory is dropped.
        if (this.segments == null) {
            Function0<Size2> function0 = this.areasTree;
            // A missing factory and a factory that returns null both fall back to Size2.DEFAULT.
            Size2 size = function0 != null ? function0.invoke() : null;
            if (size == null) {
                size = Size2.DEFAULT;
            }
            this.segments = androidx.compose.runtime.i.g(size);
            // Once segments exists, assigning a new factory has no effect on later reads.
            this.areasTree = null;
        }
        MutableState<Size2> mutableState = this.segments;
        return ((Size2) ((BooleanState) mutableState).getValue()).packedValue;
    }
}
