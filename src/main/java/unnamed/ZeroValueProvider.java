/*
 * Creates a fresh Compose mutable int state holding 0 on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
