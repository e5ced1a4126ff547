/*
 * Runs one of three actions chosen by type. Type 0 sets the target fragment's state flag and
 * returns true. Type 1 returns a new Compose mutable state holding whether the target list is
 * empty. Any other type invokes the target as a Function0 and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int type;
    public final Object target;

    public ActionLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((OverlaySettingsFragment) this.target).state.set(true);
                return Boolean.TRUE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((List) this.target).isEmpty(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
