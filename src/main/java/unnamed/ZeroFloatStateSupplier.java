/*
 * Each invocation returns DpConverter.box applied to zero; no state is captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroFloatStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DpConverter.box(0.0f);
    }
}
