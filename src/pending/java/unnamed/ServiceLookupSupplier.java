/*
 * A supplier chosen by the selector. Selector 0 returns the Koin runtime from KoinContextHolder.c
 * and reports through ErrorHelper.a when that runtime is not set. Any other selector returns
 * Scroll.l().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Scroll;

import kotlin.jvm.functions.Function0;

public final class ServiceLookupSupplier implements Function0 {
    public final int selector;

    public ServiceLookupSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                KoinRuntime koin = KoinContextHolder.c;
                if (koin == null) {
                    ErrorHelper.a("KoinApplication has not been started");
                    // If ErrorHelper.a returns, the supplier gives back null.
                    koin = null;
                }
                return koin;
            }
            default:
                return Scroll.l();
        }
    }
}
