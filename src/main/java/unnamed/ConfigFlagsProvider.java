/*
 * Returns the value of the supplier held in FeatureFlags4, read again on every get call.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagsProvider implements ValueSupplier9 {
    @Override
    public final Object get() {
        List flags = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().value();
    }
}
