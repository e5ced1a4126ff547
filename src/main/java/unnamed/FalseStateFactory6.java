/*
 * Each call returns a new snapshot mutable state that starts at false and compares values by
 * structural equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory6 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean initialValue = Boolean.FALSE;
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
