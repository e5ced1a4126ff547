/*
 * Callback that takes a user and navigates to that user's profile screen. The route is built from
 * the fixed argument 2 and the user's id, and navigate receives no extra options.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserIdSelector implements Function1 {
    public final Navigator stateStore;

    public UserIdSelector(Navigator navigator) {
        this.stateStore = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        UserObject userObject = (UserObject) obj;
        userObject.getClass();
        ProfileScreenDestination profileScreenDestination = ProfileScreenDestination.INSTANCE;
        RouteDirection profileScreenRoute = ProfileScreenDestination.buildRoute(2, userObject.getId());
        Navigator navigator = this.stateStore;
        Navigator.Companion.navigate(navigator, profileScreenRoute, (Function1) null, 6);
        return Unit.INSTANCE;
    }
}
