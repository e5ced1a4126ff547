/*
 * Creates a new mutable integer Compose state starting at 0 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactoryLambda implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
