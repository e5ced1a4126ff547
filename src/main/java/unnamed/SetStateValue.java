/*
 * Function1 that stores an ApplicationPaddingState into the captured MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateValue implements Function1 {
    public final MutableState state;

    public SetStateValue(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApplicationPaddingState newState = (ApplicationPaddingState) obj;
        // A null argument throws NullPointerException here, so the state never holds null from
        // this path.
        newState.getClass();
        this.state.setValue(newState);
        return Unit.INSTANCE;
    }
}
