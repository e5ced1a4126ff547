/*
 * Supplier whose result depends on kind: 0 yields null and any other value yields Separator.i().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Separator;

import kotlin.jvm.functions.Function0;

public final class DefaultSeparatorSupplier implements Function0 {
    public final int kind;

    public DefaultSeparatorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so a given instance always takes the same branch.
        switch (this.kind) {
            case 0:
                StateFactory separatorKey = SeparatorKeys.local;
                return null;
            default:
                return Separator.i();
        }
    }
}
