package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body has no content of its own: both branches return Unit after testing the low two bits.
 */
public final class SkippableComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
