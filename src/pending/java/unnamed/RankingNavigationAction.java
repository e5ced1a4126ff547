/*
 * Click action that navigates to the rank screen for one RankObject. It builds a route from the
 * object's UI state and activity id, the tracker's content type, two true flags and the duration
 * tab, then passes that route to the navigator's default-arguments navigate helper.
 */
package unnamed;

import com.jalrilia.ranking.RankObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankingNavigationAction implements Function0 {
    public final Navigator navigator;
    public final RankObject rankObject;
    public final TrainingDetailsViewModel tracker;


    public RankingNavigationAction(final Navigator $receiver,
                                   final RankObject rankObject,
                                   final TrainingDetailsViewModel $tracker) {
        navigator = $receiver;
        this.rankObject = rankObject;
        tracker = $tracker;
    }

    @Override
    public Object invoke() {
        final RankScreenDestination destination = RankScreenDestination.INSTANCE;
        // The route is built again on every invoke, so it reflects the rank object and content
        // type at click time, not at construction.
        final NavigationRoute route = RankScreenDestination.buildRouteUri(
                rankObject.toRankUIState(),
                true,
                true,
                rankObject.getActivityId(),
                tracker.contentType,
                RankingTab.DURATION
        );
        Navigator.Defaults.navigate(navigator, route, null, 6);

        return Unit.INSTANCE;
    }
}
