/*
 * Supplies the current FeatureFlags4 value each time it is asked.
 */
package unnamed;

import java.util.List;

public final class SettingsSource implements ValueSupplier9 {

    @Override
    public final Object supply() {
        List list = ExperimentFlags.flagList;
        return FeatureFlags4.provider.get().currentValue();
    }
}
