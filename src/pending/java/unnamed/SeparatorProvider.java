/*
 * Zero-argument function that returns Separator.l() each time it is invoked.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Separator;

import kotlin.jvm.functions.Function0;

public final class SeparatorProvider implements Function0 {
    @Override
    public Object invoke() {
        return Separator.l();
    }
}
