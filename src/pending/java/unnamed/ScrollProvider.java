/*
 * Supplier that returns the result of Scroll.k() on each invocation.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Scroll;

import kotlin.jvm.functions.Function0;

public final class ScrollProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Scroll.k();
    }
}
