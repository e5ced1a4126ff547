/*
 * Runs a navigation action. When showEmpty is set it goes to the subscription screen. Otherwise it
 * goes to the success list route, built from the user id, the current visible flag and the
 * TROPHIES shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrophiesNavigation implements Function0 {
    public final boolean showEmpty;
    public final ScreenNavigator navigator;
    public final ObservableState visibleState;
    public final Integer userId;

    public TrophiesNavigation(boolean showEmpty, ScreenNavigator navigator, Integer userId, ObservableState visibleState) {
        this.showEmpty = showEmpty;
        this.navigator = navigator;
        this.userId = userId;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean showEmpty = this.showEmpty;
        ScreenNavigator navigator = this.navigator;
        if (showEmpty) {
            // Both branches call the same navigate helper with null and 6 as the last two
            // arguments, so only the destination differs.
            ScreenNavigator.Defaults.navigate(navigator, SubscriptionScreen.INSTANCE, null, 6);
        } else {
            SuccessListDestination destination = SuccessListDestination.INSTANCE;
            Navigator_navigate(navigator);
        }
        return Unit.INSTANCE;
    }

    private void Navigator_navigate(ScreenNavigator navigator) {
        // The visible flag is read when navigation happens, not at construction, and a null value
        // in the state fails the Boolean unboxing.
        ScreenNavigator.Defaults.navigate(navigator, SuccessListDestination.buildRoute(this.userId, ((Boolean) this.visibleState.getValue()).booleanValue(), ComposeShape.TROPHIES), null, 6);
    }
}
