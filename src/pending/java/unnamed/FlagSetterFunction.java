/*
 * A Kotlin one-argument function whose behaviour is fixed by the kind given at construction: kind
 * 0 ignores its argument, and any other kind marks a SemanticsState as enabled. Both kinds return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetterFunction implements Function1 {
    public final int kind;

    public FlagSetterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a SemanticsState argument, so another type fails
                // here with a ClassCastException.
                SemanticsState $this$semantics = (SemanticsState) p0;
                $this$semantics.enabled = true;
                return Unit.INSTANCE;
        }
    }
}
