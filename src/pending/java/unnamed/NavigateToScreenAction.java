/*
 * Zero-argument callback that builds the map-search route and passes it to the navigator's default
 * navigate, with null and 6 as the remaining arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToScreenAction implements Function0 {

    public final Navigator navigator;

    public NavigateToScreenAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        MapSearchScreenRoute mapSearchScreenRoute = MapSearchScreenRoute.INSTANCE;
        NavigationRoute route = MapSearchScreenRoute.buildRoute();
        Navigator.DefaultImpls.navigate(this.navigator, route, null, 6);
        return Unit.INSTANCE;
    }
}
