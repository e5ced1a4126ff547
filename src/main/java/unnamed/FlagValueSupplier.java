/*
 * Supplies the value held by the shared FeatureFlags4 supplier, fetched again on each get call.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier9 {
    @Override
    public final Object get() {
        List list = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().value();
    }
}
