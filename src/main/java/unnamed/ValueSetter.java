/*
 * Zero-argument callback whose captured target is read according to mode. Mode 0 sets a
 * MutableState to true, mode 1 creates snapshot state holding a string, and any other mode runs a
 * stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetter implements Function0 {
    public final Object target;
    public final int mode;

    public ValueSetter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                androidx.compose.runtime.MutableState state =(androidx.compose.runtime.MutableState)target;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // With the structural equality policy, a later write of an equal string does not
                // count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((String)target, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                Function0 callback=(Function0)target;
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
