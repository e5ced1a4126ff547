package unnamed;

import java.util.List;

public final class ValueSupplier5 implements ValueSupplier9 {

    @Override
    public Object get() {
        // Reading the field forces FlagDefinitions to be initialized first.
        List flags = FlagDefinitions.ALL;
        // Reads through the experiment flag supplier on every call; this method keeps no cached
        // value.
        return ExperimentFlags.supplier.get().read();
    }
}
