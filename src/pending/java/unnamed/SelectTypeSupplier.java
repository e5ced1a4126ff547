/*
 * Function with no arguments that returns SelectType.a().
 */
package unnamed;

import io.fenteno.models.SelectType;

import kotlin.jvm.functions.Function0;

public final class SelectTypeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return SelectType.a();
    }
}
