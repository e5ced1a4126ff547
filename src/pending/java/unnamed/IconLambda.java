package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
