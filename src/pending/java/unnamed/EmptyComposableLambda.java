package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int changed = (Integer) o1;
        // Draws nothing. The check is false only when the low two bits are exactly 2.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        }
        return Unit.a;
    }
}
