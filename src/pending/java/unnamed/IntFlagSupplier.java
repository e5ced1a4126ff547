package unnamed;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier {
    @Override
    public final Object zza() {
        List list = ExperimentFlags.flags;
        // Narrows the supplier's zzc() value to an int before boxing it.
        return (int) FeatureFlags4.supplier.get().zzc();
    }
}
