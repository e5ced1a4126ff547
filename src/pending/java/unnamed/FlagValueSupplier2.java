package unnamed;

import java.util.List;

public final class FlagValueSupplier2 implements ValueSupplier9 {

    public static final int DEFAULT_INT = 0;

    @Override
    public Object get() {
        List flag = FlagRegistry.ENTRIES;
        FeatureFlags4 flagValue = ExperimentFlags.SUPPLIER.get();
        long value1 = flagValue.readValue();
        return Integer.valueOf((int) value1);
    }
}
