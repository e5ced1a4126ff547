/*
 * Creates a new Compose mutable state holding false, with structural equality, on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory2 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
