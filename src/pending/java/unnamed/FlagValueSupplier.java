package unnamed;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier9 {
    @Override
    public final Object getFlagValue() {
        List list = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().currentValue();
    }
}
