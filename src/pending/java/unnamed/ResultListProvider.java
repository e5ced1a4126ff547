package unnamed;

import java.util.List;

public final class ResultListProvider implements ValueSupplier9 {
    @Override
    public Object get() {
        // Reading the list makes sure its holder class is initialized first.
        List list = ExperimentFlags.flagList;
	    // The shared DataHolder value must be a FeatureFlags2, or this cast fails.
	    FeatureFlags2 settingsFeature = (FeatureFlags2) DataHolder.INSTANCE.holder.value;
        return settingsFeature.isEnabled();
    }
}
