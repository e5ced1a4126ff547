package unnamed;

import java.util.List;

public final class CountProvider implements ValueSupplier9 {
    @Override
    public final Object get() {
        List flags = ExperimentFlags.flags;
        // Returns the flag's value as an Integer.
        return (int) FeatureFlags4.supplier.get().value();
    }
}
