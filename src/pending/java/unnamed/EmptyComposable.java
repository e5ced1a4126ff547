package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing; the only calls are composer.r on the flags and, when that returns false,
 * composer.G.
 */
public final class EmptyComposable implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.G();
        }
        return Unit.a;
    }
}
