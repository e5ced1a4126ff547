package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements FlagsSupplier {
    @Override
    public final Object get() {
        // Reading the field makes sure ExperimentFlags is initialized
        List entries = ExperimentFlags.ENTRIES;
        return FeatureFlags4.SUPPLIER.get().getValue();
    }
}
