/*
 * Click action that navigates to the profile of the user in a followed-feed entry. It builds the
 * route from that user's id through Routes.userProfile and sends it through the store's default
 * navigate call.
 */
package unnamed;

import com.jalrilia.feed.UserFollowedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowUserAction implements Function0 {
    public final Navigator store;
    public final UserFollowedFeed feed;

    public FollowUserAction(Navigator store, UserFollowedFeed feed) {
        this.store = store;
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Routes routes = Routes.INSTANCE;
        Route route = Routes.userProfile(2, this.feed.getUser().getId());
        Navigator.Defaults.navigate(this.store, route, null, 6);
        return Unit.INSTANCE;
    }
}
