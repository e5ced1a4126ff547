/*
 * Supplies a value by reading it from the provider held in ProviderHolder.instance.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider2 implements FlagProvider, ValueSupplier9 {

    @Override
    public Object getValue() {
        List flags = ExperimentFlags.flags;

        return ProviderHolder.instance.get().readValue();
    }
}
