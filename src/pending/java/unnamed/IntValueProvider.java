package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueSupplier9 {
    @Override
    public final Object provideValue() {
        List experimentFlags = ExperimentFlags.FLAGS;
        // The numeric flag value is narrowed to int by a cast.
        return Integer.valueOf((int) FeatureFlags4.SUPPLIER.get().getNumericValue());
    }
}
