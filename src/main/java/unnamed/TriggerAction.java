/*
 * Zero-argument callback whose kind picks the action: kind 0 sets the target MutableState to true,
 * and any other kind invokes the target as a Function0; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TriggerAction implements Function0 {
  public final int kind;
    public final Object target;

    public TriggerAction(Object extendedRegistry, int i) {
        this.kind = i;
        this.target = extendedRegistry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The target must match the kind, or this cast throws ClassCastException.
                MutableState target2 = (MutableState) this.target;
                Boolean bool = Boolean.TRUE;
                target2.setValue(bool);
                return Unit.INSTANCE;
            default:
                Function0 this$0 = (Function0) this.target;
                this$0.invoke();
                return Unit.INSTANCE;
        }
    }
}
