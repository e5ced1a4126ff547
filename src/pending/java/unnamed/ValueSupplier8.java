/*
 * Zero-argument function that builds a new xj0 around bud.a.a_4 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier8 implements Function0 {
    @Override
    public final Object invoke() {
        return new xj0<>(bud.a.a_4);
    }
}
