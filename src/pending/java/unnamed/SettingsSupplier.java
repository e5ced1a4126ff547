/*
 * Returns the value currently held by the provider in ProviderHolder.instance.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ValueSupplier9 {
    @Override
    public final Object provideSettings() {
        List list = ExperimentFlags.entries;
        return ProviderHolder.instance.get().getValue();
    }
}
