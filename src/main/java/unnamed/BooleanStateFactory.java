/*
 * Each invocation supplies a new Compose mutable state that starts at false and compares values
 * structurally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanStateFactory implements Function0 {
    @Override
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
