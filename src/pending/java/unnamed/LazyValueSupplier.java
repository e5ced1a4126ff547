/*
 * A supplier whose kind picks the result: kind 0 returns androidx.compose.runtime.i.g applied to
 * false.
 */
package unnamed;

import io.fenteno.managers.PLYEventManager;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean valueOf = Boolean.FALSE;
                return androidx.compose.runtime.i.g(valueOf);
            // Every nonzero kind returns PLYEventManager.e().
            default:
                return PLYEventManager.e();
        }
    }
}
