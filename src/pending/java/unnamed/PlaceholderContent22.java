package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaceholderContent22 implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ((Integer) object).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
        int n = (Integer) object3;

        // When r returns true, nothing is emitted. The first argument is unused.
        if (!composer.r(n & 1, (n & 0x11) != 16)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
