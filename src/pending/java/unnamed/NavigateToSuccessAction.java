/*
 * Click callback that navigates to the success screen route, carrying the user's id as the userId
 * query parameter. For example, id 42 produces success_screen?userId=42, which is wrapped in a
 * RouteDirection and passed to the default navigate with null and 6.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToSuccessAction implements Function0 {
    public final AppNavigator navigator;
    public final UserObject user;

    public NavigateToSuccessAction(AppNavigator navigator, UserObject userObject) {
        this.navigator = navigator;
        this.user = userObject;
    }

    @Override
    public final Object invoke() {
        SuccessScreenDestination successScreenDestination = SuccessScreenDestination.instance;
        String string = Integer.valueOf(this.user.getId()).toString();
        String route = "success_screen?userId=".concat(string == null ? "%02null%03" : string);
        RouteDirection routeDirection = new RouteDirection(route);
        AppNavigator.Defaults.navigate(this.navigator, routeDirection, null, 6);
        return Unit.INSTANCE;
    }
}
