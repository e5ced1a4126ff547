/*
 * No-argument function whose behaviour depends on kind; target is cast to the type that kind
 * expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableThunk implements Function0 {
    public final Object target;
    public final int kind;

    public SwitchableThunk(Object obj, int intValue) {
        this.kind = intValue;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends CountdownFinished to a Function1, kind 1 returns the scroll state's current
        // value, and any other kind sets an AnimationState2's isRunning to false. A target of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(PlayerAction.CountdownFinished.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((ScrollableSemanticsNode) this.target).scrollState.currentValue();
            default:
                ((AnimationState2) this.target).isRunning = false;
                return Unit.INSTANCE;
        }
    }
}
