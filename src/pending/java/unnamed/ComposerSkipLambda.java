package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerSkipLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int i = ((Integer) obj2).intValue();
        // Empty body. When the check fails, for example with i = 2, only composer.G() runs.
        if (!composer.r(i & 1, (i & 3) != 2)) {
            composer.G();
        }
        return Unit.a;
    }
}
