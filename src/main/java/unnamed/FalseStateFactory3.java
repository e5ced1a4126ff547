/*
 * Factory that makes a new Compose mutable state holding false, with structural equality deciding
 * whether a write counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory3 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
