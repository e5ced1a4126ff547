/*
 * Zero-argument callback that stores Boolean.TRUE in the shared upe state through setValue each
 * time it runs, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final upe state;

    public SetTrueAction(upe state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object bool = Boolean.TRUE;
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
