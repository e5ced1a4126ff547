/*
 * One Function0 class used for two jobs, selected by kind. With kind 0, target is a Session and
 * its likes count is wrapped in a Compose mutable state that uses structural equality. With any
 * other kind, target is a Function0 that is run, and Unit is returned.
 */
package unnamed;

import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SessionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A target whose type does not match the kind fails with ClassCastException at
                // this cast.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((Session) this.target).getLikesCount(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
