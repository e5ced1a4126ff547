/*
 * Supplies a value chosen by kind: kind 0 returns PLYConfiguration.d(), and any other kind,
 * negative ones included, returns Spacer.i(). The call is made again on each invocation.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Spacer;
import io.fenteno.models.PLYConfiguration;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier4 implements Function0 {
    public final int kind;

    public DefaultValueSupplier4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PLYConfiguration.d();
            default:
                return Spacer.i();
        }
    }
}
