package unnamed;

import java.util.List;

public final class CountProvider implements ValueSupplier9 {
    @Override
    public final Object supply() {
        List flags = FlagRegistry.flags;
        // Returns the supplier's count as an Integer.
        return (int) ExperimentFlags.supplier.get().getCount();
    }
}
