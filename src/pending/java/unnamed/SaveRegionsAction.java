/*
 * A click action that navigates to the regions route built from the regions' badge object, using
 * the navigator's default navigate with fixed extra arguments.
 */
package unnamed;

import com.jalrilia.passport.Regions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveRegionsAction implements Function0 {
    public final AppNavigator navigator;
    public final Regions regions;

    public SaveRegionsAction(AppNavigator navigator, Regions regions) {
        this.navigator = navigator;
        this.regions = regions;
    }

    @Override
    public final Object invoke() {
        Routes routes = Routes.INSTANCE;
        AppNavigator.Defaults.navigate(this.navigator, Routes.regions(this.regions.toBadgeObject()), null, 6);
        return Unit.INSTANCE;
    }
}
