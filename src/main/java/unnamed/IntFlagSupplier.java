package unnamed;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier9 {
    @Override
    public final Object get() {
        List list = ExperimentFlags.flags;
        // Narrows the supplier's value to an int before boxing it.
        return (int) FeatureFlags4.supplier.get().value();
    }
}
