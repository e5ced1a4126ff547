package unnamed;

import kotlin.jvm.functions.Function0;

public final class FalseStateSupplier implements Function0 {
    public FalseStateSupplier() {
    }

    @Override
    public final Object invoke() {
        // A new i.g call is made with Boolean.FALSE on every invoke.
        return androidx.compose.runtime.i.g(Boolean.FALSE);
    }
}
