/*
 * One-argument function whose mode picks the job: mode 0 tests an ExpandState, and any other mode
 * turns an Integer into a pair.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public final class PredicateFunction implements Function1 {
    public final int mode;

    public PredicateFunction(int newVal) {
        this.mode = newVal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object newVal) {
        switch (this.mode) {
            case 0:
                ExpandState expandState = (ExpandState) newVal;
                expandState.getClass();
                // True for every state except HalfExpanded; the getClass call above makes a null
                // argument fail before this check.
                return expandState != ExpandState.HalfExpanded;
            default:
                Integer num = (Integer) newVal;
                // Both halves hold the same Integer, e.g. 5 gives (5, 5).
                return TuplesKt.to(num, num);
        }
    }
}
