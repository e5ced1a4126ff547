/*
 * Zero-argument action that sets the held flag state to false on every invocation. It always
 * returns Unit.a and has no other effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagFalseAction implements Function0 {
    public final upe flagState;

    public SetFlagFalseAction(upe flagState) {
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
