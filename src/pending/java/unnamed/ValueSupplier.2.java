/*
 * Function0 whose variant picks the value to supply: variant 0 returns a CoilImageLoader value,
 * and any other variant returns a Compose runtime call's result for Boolean.FALSE.
 */
package unnamed;

import io.fenteno.views.CoilImageLoader;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final int variant;

    public ValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CoilImageLoader.d();
            default:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
        }
    }
}
