/*
 * Restart lambda that composes UserScreen again with the navigator, selected tab, initial tab,
 * token and callbacks captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda35 implements Function2 {
    public final Navigator $navController;
    public final int $selectedTab;
    public final Integer $initialTab;
    public final String $jwtToken;
    public final ScreenCallbacks $callbacks;

    public ContentLambda35(Navigator navigator, int selectedTab, Integer num, String str, ScreenCallbacks screenCallbacks, int i) {
        this.$navController = navigator;
        this.$selectedTab = selectedTab;
        this.$initialTab = num;
        this.$jwtToken = str;
        this.$callbacks = screenCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flag argument is only null-checked. updateChangedFlags(1) passes the low
        // bit set, which forces the screen to run again instead of skipping.
        UserComposablesKt.UserScreen(this.$navController, this.$selectedTab, this.$initialTab, this.$jwtToken, this.$callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
