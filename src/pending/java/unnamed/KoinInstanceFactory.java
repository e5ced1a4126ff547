/*
 * Zero-argument function chosen by switching_field: 0 builds a KoinProvider over the Koin instance
 * held in ColorUtils.instance, and any other value returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;

public final class KoinInstanceFactory implements Function0 {
    public final int switching_field;

    public KoinInstanceFactory(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Koin koin = ColorUtils.instance;
                KoinProvider provider;
                // When no Koin instance is set, CoroutineErrors.illegalState receives a
                // not-started message, and null is returned if that call returns.
                if (koin != null) {
                    ServiceLookupSupplier supplier = new ServiceLookupSupplier(0);
                    provider = new KoinProvider<>(koin, supplier);
                } else {
                    CoroutineErrors.illegalState("KoinApplication has not been started");
                    provider = null;
                }

                return provider;
            default:
                return Unit.INSTANCE;
        }
    }
}
