package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroFloatStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new h97(0.0f);
    }
}
