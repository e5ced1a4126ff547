package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TopBarLambda implements Function3 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        ThemeState themeState = (ThemeState) stateArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.M(themeState) ? 4 : 2;
        }
        if (!composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            composer.G();
        } else {
            ModerationUiKt.ReasonStateHolder(themeState, null, null, composer, intValue & 0xe);
        }
        return Unit.INSTANCE;
    }
}
