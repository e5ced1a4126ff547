/*
 * Takes an int from the event and builds a profile destination route with a fixed 2 and that int.
 * It then navigates there through the navigator, passing null and 6 for the remaining navigate
 * parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEventConsumer implements Function1 {

    public final Navigator navigator;

    public ScreenEventConsumer(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ProfileScreenDestination canNavigate = ProfileScreenDestination.INSTANCE;
        RouteDirection Main = ProfileScreenDestination.buildRoute(2, intValue);
        Navigator.Companion.navigate(this.navigator, Main, null, 6);
        return Unit.a;
    }
}
