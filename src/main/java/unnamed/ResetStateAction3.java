/*
 * Action that first sets a text state to an empty string and then sets a flag state to true,
 * returning Unit; both writes happen on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction3 implements Function0 {
    public final MutableState textState;
    public final MutableState flagState;

    public ResetStateAction3(MutableState textState, MutableState flagState) {
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.textState.setValue("");
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
