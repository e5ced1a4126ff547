package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoadingContentLambda implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0x11 equal 16. For example, changed = 16
        // gives false and changed = 17 gives true.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            CommentComposablesKt.LoadingPlaceholder(0, 1, composer, false);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
