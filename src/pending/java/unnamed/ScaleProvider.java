/*
 * Supplies an int flag value read from ExperimentFlags.SUPPLIER, and separately builds a density
 * with both scales at 1.0.
 */
package unnamed;

import java.util.List;

public final class ScaleProvider implements ValueSupplier9 {
    public static DensityImpl unitScale() {
        return new DensityImpl(1.0f, 1.0f);
    }

    @Override
    public Object computeValue() {
        List flags = FlagRegistry.ENTRIES;
        return (int) ExperimentFlags.SUPPLIER.get().getFlagValue();
    }
}
