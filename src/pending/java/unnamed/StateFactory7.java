/*
 * Creates a new snapshot MutableState on each call, starting at Alignment.DEFAULT and compared by
 * structural equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory7 implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Alignment.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
