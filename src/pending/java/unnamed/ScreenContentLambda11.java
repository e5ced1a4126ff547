/*
 * Replays a ScreenHost.show call with a stored navigator and view model against the caller's
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda11 implements Function2 {
    public final ScreenNavigator state;
    public final SportAdsViewModel actions;

    /**
     * The trailing int is discarded.
     */
    public ScreenContentLambda11(ScreenNavigator state, SportAdsViewModel actions, int ignored) {
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed Integer is unboxed but ignored; flags come from the constant 1.
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenHost.show(this.state, this.actions, composer2, mask);
        return Unit.INSTANCE;
    }
}
