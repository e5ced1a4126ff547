/*
 * Returns Unit for kinds 0 and 1. Any other kind returns a new Compose mutable state that holds
 * false and uses structural equality.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {

    // Several lambdas share this class; kind selects which one runs.
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return Unit.INSTANCE;
        } else if (kind == 1) {
            return Unit.INSTANCE;
        } else {
            // Each call creates a separate state object.
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
