package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda that draws nothing and only lets the composer skip when it may.
 */
public final class OptionalContentSkip implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // Empty content: only skips the group when recomposition is not needed
        if (!composer.r(changed & 1, (changed & 0x11) != 16)) {
            composer.G();
        }
        return Unit.a;
    }
}
