/*
 * Returns the value of the supplier held by FlagsRegistry, fetching that supplier again on every
 * call.
 */
package unnamed;

import java.util.List;

public final class ExperimentFlagsSupplier implements ValueSupplier9 {
    public static final int defaultFlag = 0;

    @Override
    public Object supplyValue() {
        List flags = ExperimentFlags.flagList;
        return FlagsRegistry.supplier.get().getValue();
    }
}
