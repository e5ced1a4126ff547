/*
 * Adapts one call to the user-followed-feed card into a two-argument function that Compose invokes
 * with a composer and an integer, always returning Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.feed.UserFollowedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowedFeedContentFunction implements Function2 {
    public final UserFollowedFeed feed;
    public final Navigator followedState;
    public final boolean showTitle;

    public FollowedFeedContentFunction(UserFollowedFeed userFollowedFeed, Navigator followedState, boolean showTitle, int i) {
        this.feed = userFollowedFeed;
        this.followedState = followedState;
        this.showTitle = showTitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked by the getClass call, and a fixed 9 is passed
        // through updateChangedFlags as the flags for the card call.
        FeedCards.showUserFollowedFeed(this.feed, this.followedState, this.showTitle, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
