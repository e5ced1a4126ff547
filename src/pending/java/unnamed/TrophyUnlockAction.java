/*
 * Click action that opens the challenge details destination for the trophy at a captured index,
 * building the route from that trophy's event id and navigating through the notifier.
 */
package unnamed;

import com.jalrilia.trophies.Trophies;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrophyUnlockAction implements Function0 {
    public final int $index;
    public final Navigator notifier;
    public final ResourcePaginated trophyState;

    public TrophyUnlockAction(int index, Navigator notifier, ResourcePaginated trophyState) {
        this.$index = index;
        this.notifier = notifier;
        this.trophyState = trophyState;
    }

    @Override
    public final Object invoke() {
        ChallengeDetailsDestination.INSTANCE.getClass();
        NavRoute route =
                ChallengeDetailsDestination.createRoute(null, ((Trophies) this.trophyState.data.get(this.$index)).getEventId(),
                                                        59);
        Navigator.DefaultImpls.navigate(this.notifier, route, null, 6);
        return Unit.INSTANCE;
    }
}
