/*
 * Supplies a value by taking the current entry from FeatureFlags4.supplier and returning its
 * value() result.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier9 {

    public static final int DEFAULT = 0;

    @Override
    public Object get() {
        List flags = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().value();
    }
}
