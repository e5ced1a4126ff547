package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The check gets bit 0 of changed and whether the low two bits differ from 2.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
