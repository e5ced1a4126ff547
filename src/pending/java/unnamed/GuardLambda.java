package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuardLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
