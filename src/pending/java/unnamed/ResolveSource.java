/*
 * Reports the current fling position as a boxed int. While the motion is active it reads the live
 * offset state; otherwise it uses the state's target value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ResolveSource implements Function0 {
    public final FlingState state;

    public ResolveSource(FlingState flingState) {
        this.state = flingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FlingState flingState = this.state;
        return flingState.motion.isActive() ? ((MutableIntState) flingState.offsetState).getIntValue() : flingState.targetValue();
    }
}
