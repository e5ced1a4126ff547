/*
 * Zero-argument function that returns VStack.w() on every invoke call.
 */
package unnamed;

import io.fenteno.internal.presentation.models.VStack;

import kotlin.jvm.functions.Function0;

public final class VStackProvider implements Function0 {
    @Override
    public Object invoke() {
        return VStack.w();
    }
}
