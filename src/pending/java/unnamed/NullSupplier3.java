package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullSupplier3 implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure SupplierDefaults is initialized.
        DefaultState defaultState = SupplierDefaults.DEFAULT;
        return null;
    }
}
