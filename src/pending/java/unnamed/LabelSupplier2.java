/*
 * Supplies the result of Label.k() each time it is invoked.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Label;

import kotlin.jvm.functions.Function0;

public final class LabelSupplier2 implements Function0 {
    @Override
    public final Object invoke() {
        return Label.k();
    }
}
