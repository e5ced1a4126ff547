/*
 * Supplier selected by mode: 0 returns the result of androidx.compose.runtime.i.g applied to
 * false, and any other mode returns PLYActiveSubscriptionsStorage.a().
 */
package unnamed;

import io.fenteno.storage.PLYActiveSubscriptionsStorage;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {

    public final int mode;

    public StorageSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            default:
                return PLYActiveSubscriptionsStorage.a();
        }
    }
}
