/*
 * Callback that takes a string, builds an advertisement destination route from it and the current
 * sport state, and navigates to that route.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSelectionHandler implements Function1 {
    public final MutableState sportProvider;
    public final Navigator navigator;

    public SportSelectionHandler(Navigator navigationManager, MutableState currentSportProvider) {
        this.navigator = navigationManager;
        this.sportProvider = currentSportProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String)obj;
        // A null string throws here, before any route is built or navigation happens.
        str.getClass();
        AdvertisementContentDestination dashboardChallengeFullScreen = AdvertisementContentDestination.INSTANCE;
        // The sport is read at call time, so the latest state value goes into the route.
        JalriliaSport currentSport = (JalriliaSport)this.sportProvider.getValue();
        RouteDirection destination = AdvertisementContentDestination.createRoute(str, currentSport, 2);
        int navOptionsMask = 6;
        // The route is built with a fixed 2, and navigate gets a null second argument and the
        // fixed mask 6.
        Navigator.Companion.navigate(this.navigator, destination, null, navOptionsMask);
        return Unit.INSTANCE;
    }
}
