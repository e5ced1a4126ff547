/*
 * On every get, reads the current FeatureFlags4 value and returns its low 32 bits boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier2 implements ValueSupplier9 {

    public static final int DEFAULT_INT = 0;

    @Override
    public Object get() {
        List flag = ExperimentFlags.flags;
        FeatureFlags4 flagValue = FeatureFlags4.supplier.get();
        long value1 = flagValue.value();
        return Integer.valueOf((int) value1);
    }
}
