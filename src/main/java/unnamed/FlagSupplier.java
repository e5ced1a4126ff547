/*
 * Supplies the value held by a shared flag supplier, cast to int and returned boxed.
 */
package unnamed;

import java.util.List;

public final class FlagSupplier implements ValueSupplier9 {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public Object get() {
        List flags = ExperimentFlags.flags;
        return (int) FeatureFlags4.supplier.get().value();
    }
}
