package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // When r() returns false, only G() is called.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // Only a ProgressSpinner is drawn here.
            ProgressSpinnerKt.ProgressSpinner(null, null, 0L, composer, 0, 7);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
