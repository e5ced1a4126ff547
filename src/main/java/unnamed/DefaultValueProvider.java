/*
 * Supplies IoOperation's companion DEFAULT value each time this no-argument function is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return IoOperation.Companion.getDEFAULT();
    }
}
