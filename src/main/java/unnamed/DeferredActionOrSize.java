/*
 * Puts one of two deferred computations behind Function0, chosen by kind: kind 0 runs a
 * DeferredTask and returns Unit, and any other kind returns a list's size times 1000.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionOrSize implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredActionOrSize(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        // The target must match the kind, or the cast throws ClassCastException; for example, a
        // three-element list under a nonzero kind yields 3000.
        switch (this.kind) {
            case 0:
                ((DeferredTask) target).execute();
                return Unit.INSTANCE;
            default:
                return ((List) target).size() * 1000;
        }
    }
}
