/*
 * Click callback that navigates the Navigator to the profile route for the user of the
 * completed-event feed item given at construction.
 */
package unnamed;

import com.jalrilia.feed.EventCompletedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventCompletedCallback implements Function0 {
    public final Navigator viewModel;
    public final EventCompletedFeed feed;

    public EventCompletedCallback(Navigator navigatorScreenViewModel, EventCompletedFeed eventCompletedFeed) {
        this.viewModel = navigatorScreenViewModel;
        this.feed = eventCompletedFeed;
    }

    @Override
    public final Object invoke() {
        ProfileScreenDestination profileDestination = ProfileScreenDestination.INSTANCE;
        // The user id is read from the feed when the callback runs, not when it is built.
        Navigator.DefaultImpls.navigate(viewModel, ProfileScreenDestination.buildRoute(2, feed.getUser().getId()), null, 6);
        return Unit.INSTANCE;
    }
}
