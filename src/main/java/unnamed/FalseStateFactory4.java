/*
 * Each invoke creates a new Compose mutable state set to false that compares values by structural
 * equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory4 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
