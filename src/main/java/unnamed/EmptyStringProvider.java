/*
 * Each invocation creates a new Compose mutable state that holds an empty string and is compared
 * by structural equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyStringProvider implements Function0 {

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
