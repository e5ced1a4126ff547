/*
 * No-argument action whose kind picks the effect. Kind 0 sets a MutableState target to true; any
 * other kind navigates the Navigator target to SubscriptionScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction7 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's cast depends on kind, so a mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Navigator navigator = (Navigator) this.target;
                Navigator.DefaultImpls.navigate$default(navigator, SubscriptionScreen.INSTANCE, null, 6);
                return Unit.INSTANCE;
        }
    }
}
