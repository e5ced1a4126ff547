/*
 * Zero-argument factory that returns the result of Separator.j() on each invoke.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Separator;

import kotlin.jvm.functions.Function0;

public final class SeparatorFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Separator.j();
    }
}
