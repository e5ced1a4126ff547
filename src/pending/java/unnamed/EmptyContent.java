package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // Draws nothing. Either the body is empty or G skips the group.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
