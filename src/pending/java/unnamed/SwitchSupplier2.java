/*
 * Supplies a value by kind: kind 0 returns a static call on HStack, and any other kind returns a
 * static call on PLYConfiguration. Both are called again on each invoke.
 */
package unnamed;

import io.fenteno.internal.presentation.models.HStack;
import io.fenteno.models.PLYConfiguration;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier2 implements Function0 {
    public final int kind;

    public SwitchSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HStack.x();
            default:
                return PLYConfiguration.c();
        }
    }
}
