package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier9 {
    @Override
    public final Object get() {
        // Reading the field makes sure ExperimentFlags is initialized
        List entries = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().value();
    }
}
