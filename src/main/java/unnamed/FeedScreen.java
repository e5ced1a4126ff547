/*
 * Compose lambda that renders the event-subscribed feed through FeedCards.showEventSubscribedFeed,
 * using the feed, navigator and blur flag captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.feed.EventSubscribedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedScreen implements Function2 {
    public final EventSubscribedFeed feed;
    public final Navigator navigator;
    public final boolean blur;

    /**
     * The trailing int is not stored, so only the three captured values reach the render call.
     */
    public FeedScreen(EventSubscribedFeed feed, Navigator onNavigate, boolean blur, int i) {
        this.feed = feed;
        this.navigator = onNavigate;
        this.blur = blur;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer EventSubscribedFeed = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The flags passed on come from the constant 9 via updateChangedFlags; the incoming
        // changed argument is only cast and null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        FeedCards.showEventSubscribedFeed(this.feed, this.navigator, this.blur, EventSubscribedFeed, flags);
        return Unit.INSTANCE;
    }
}
