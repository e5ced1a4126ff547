/*
 * Applies the one-argument function it is given to the stored StateHolder9, discards that
 * function's result and returns Unit. An argument that is not a Function1 fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeWithReceiver implements Function1 {
    public final StateHolder9 receiver;

    public InvokeWithReceiver(StateHolder9 stateHolder9) {
        this.receiver = stateHolder9;
    }

    @Override
    public final Object invoke(Object obj) {
        StateHolder9 stateHolder9 = this.receiver;
        ((Function1) obj).invoke(stateHolder9);
        return Unit.INSTANCE;
    }
}
