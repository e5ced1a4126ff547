/*
 * Returns the current value of the feature flag supplier each time get is called.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider implements ValueSupplier9 {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public Object get() {
        List flags = ExperimentFlags.flags;
        return FeatureFlags4.supplier.get().value();
    }
}
