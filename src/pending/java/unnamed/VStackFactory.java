/*
 * Zero-argument factory that returns VStack.u() on each invoke.
 */
package unnamed;

import io.fenteno.internal.presentation.models.VStack;

import kotlin.jvm.functions.Function0;

public final class VStackFactory implements Function0 {
    @Override
    public final Object invoke() {
        return VStack.u();
    }
}
