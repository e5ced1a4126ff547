/*
 * Navigates to the ranking screen for the captured event, building the route from the rank state
 * and the event's id.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.challenge.EventUIState;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankSelectionAction implements Function0 {
    public final RankUIState rankState;
    public final EventUIState eventState;
    public final Navigator owner;

    public RankSelectionAction(Navigator navigator, RankUIState rankUIState, EventUIState eventUIState) {
        this.owner = navigator;
        this.rankState = rankUIState;
        this.eventState = eventUIState;
    }

    @Override
    public final Object invoke() {
        int eventId = eventState.id;
        ContentType contentType = ContentType.EVENT;
        // The route always uses ContentType.EVENT and opens on RankingTab.COUNTRY; only the rank
        // state and the event id vary between calls.
        RouteDirection routeDir = RankScreenDestination.buildRouteWithDefaults(rankState, eventId, contentType, RankingTab.COUNTRY, 6);
        // Navigation goes through Navigator.DefaultImpls with the owner passed explicitly.
        Navigator.DefaultImpls.navigate(owner, routeDir, null, 6);
        return Unit.INSTANCE;
    }
}
