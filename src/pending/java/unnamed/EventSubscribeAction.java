/*
 * No-argument action that navigates to a profile route built from 2 and the feed user's id,
 * passing null and 6 as the remaining navigate arguments, then returns Unit.
 */
package unnamed;

import com.jalrilia.feed.EventSubscribedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSubscribeAction implements Function0 {

    public final Navigator navigator;
    public final EventSubscribedFeed feed;

    public EventSubscribeAction(Navigator navigator, EventSubscribedFeed eventSubscribedFeed) {
        this.navigator = navigator;
        this.feed = eventSubscribedFeed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProfileScreenDestination profileScreenDestination = ProfileScreenDestination.INSTANCE;
        Navigator navigator = this.navigator;
        // The user id is read when the action runs, not when it is built.
        Navigator.DefaultImpls.navigate(navigator, ProfileScreenDestination.buildRoute(2, this.feed.getUser().getId()), null, 6);
        return Unit.INSTANCE;
    }
}
