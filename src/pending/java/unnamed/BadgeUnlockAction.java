/*
 * When invoked, opens the profile of the user behind the held badge feed. It builds a route from 2
 * and that user's id, then passes it to the navigator's default navigate helper.
 */
package unnamed;

import com.jalrilia.feed.BadgeFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BadgeUnlockAction implements Function0 {
    public final AppNavigator navigator;
    public final BadgeFeed badgeFeed;

    public BadgeUnlockAction(AppNavigator navigator, BadgeFeed badgeFeed) {
        this.navigator = navigator;
        this.badgeFeed = badgeFeed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileScreenDestination destinations = ProfileScreenDestination.INSTANCE;
        ScreenRoute route = ProfileScreenDestination.create(2, this.badgeFeed.getUser().getId());
        AppNavigator.Defaults.navigate(this.navigator, route, null, 6);
        return Unit.INSTANCE;
    }
}
