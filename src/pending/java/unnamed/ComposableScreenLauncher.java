/*
 * Wraps PassportScreen as a two-argument Compose function, storing the title, subtitle, navigator
 * and view model so the screen can be called again with just a composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLauncher implements Function2 {
    public final String title;
    public final String subtitle;
    public final Navigator navigator;
    public final SportRegionViewModel viewModel;

    /**
     * The trailing int argument is not kept. The strings are passed to PassportScreen unchanged,
     * in the same order, as title then subtitle.
     */
    public ComposableScreenLauncher(String str, String str2, Navigator navigator, SportRegionViewModel sportRegionViewModel, int i) {
        this.title = str;
        this.subtitle = str2;
        this.navigator = navigator;
        this.viewModel = sportRegionViewModel;
    }

    /**
     * The incoming int is only unboxed, so null throws. PassportScreen receives changedFlags(1)
     * rather than that int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed value of 1 is passed through updateChangedFlags, so each call uses the same
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PassportScreens.PassportScreen(this.title, this.subtitle, this.navigator, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
