/*
 * Each invoke creates a new Compose MutableState that starts at false and uses structural
 * equality, so writing an equal value does not notify readers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {
    public FalseStateSupplier() {
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
