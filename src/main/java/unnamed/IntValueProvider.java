/*
 * Supplies the current value of a feature-flag supplier, cast to int and returned as a boxed
 * Integer.
 */
package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueSupplier9 {
    @Override
    public final Object get() {
        List experimentFlags = ExperimentFlags.flags;
        return Integer.valueOf((int) FeatureFlags4.supplier.get().value());
    }
}
