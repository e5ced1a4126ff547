/*
 * No-argument callback that sets its MutableState to false on every call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction4 implements Function0 {

    /**
     * Held by reference, so the reset shows in this same state object wherever else it is used.
     */
    public final MutableState state;

    public ResetFlagAction4(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
