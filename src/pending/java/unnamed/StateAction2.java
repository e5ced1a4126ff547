/*
 * Zero-argument action keyed by kind: kind 0 reads a MutableState's Boolean, kind 1 sets it to
 * null, and any other kind delivers false to a PendingResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public StateAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean state = (Boolean) ((MutableState) this.target).getValue();
                // Unboxing makes a null stored value throw NullPointerException instead of
                // returning null.
                state.booleanValue();
                return state;
            }
            case 1:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                ((PendingResult) this.target).deliver(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
