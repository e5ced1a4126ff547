/*
 * Returns the result of Component.h() on every invoke; it has no state of its own.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Component;

import kotlin.jvm.functions.Function0;

public final class ComponentProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return Component.h();
    }
}
