/*
 * Compose restart lambda that calls NavigatorScreen again for the stored navigator.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigatorContent implements Function2 {
    public final Navigator navigator;

    public NavigatorContent(Navigator navigator, int i) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) flagsArg).getClass();
        // Computed from the constant 1 rather than from the incoming flags, so each restart passes
        // the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        NavigatorScreenKt.NavigatorScreen(this.navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
