/*
 * Function0 that returns SelectOption.b() on each call, serving as a lazily evaluated default.
 */
package unnamed;

import io.fenteno.internal.presentation.models.SelectOption;

import kotlin.jvm.functions.Function0;

public final class SelectOptionDefault implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SelectOption.b();
    }
}
