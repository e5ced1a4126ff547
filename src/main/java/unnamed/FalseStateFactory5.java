/*
 * Each call to invoke creates a new Compose mutable state that starts at false and treats equal
 * values as no change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory5 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
