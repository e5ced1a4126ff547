/*
 * Wraps one of two actions as a Kotlin Function0, so a single class can either trigger a holder's
 * action or reset a boolean state, as chosen once at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionCallback2 implements Function0 {
    public final int kind;
    /**
     * Must be an ActionHolder when kind is 0 and a MutableState otherwise, and a wrong type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object target;

    public ActionCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 fires the holder's onAction callback. Every other kind sets the MutableState
        // target to false.
        switch (i) {
            case 0:
                ((ActionHolder) obj).callbacks.onAction.invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
