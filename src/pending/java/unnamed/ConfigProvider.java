package unnamed;

import java.util.List;

public final class ConfigProvider implements FlagSupplier {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public Object get() {
        List flags = FlagLists.ALL_FLAGS;
        // Reads the supplier on every call, so the returned value can change between calls.
        return MeasurementFlags.supplier.get().getValue();
    }
}
