/*
 * Composable item lambda for a CountryRankingResult. It pairs the entry's title with its items,
 * remembers a RankSelectionAction built from the navigator and the two UI states, and renders
 * CountryRankingList with the captured items.
 */
package unnamed;

import com.jalrilia.challenge.EventUIState;
import com.jalrilia.ranking.RankUIState;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChallengeRankContent implements Function3 {
    public final List items;
    public final ScreenNavigator navigator;
    public final RankUIState rankState;
    public final EventUIState eventState;

    public ChallengeRankContent(List items, ScreenNavigator navigator, RankUIState rankUIState, EventUIState eventUIState) {
        this.items = items;
        this.navigator = navigator;
        this.rankState = rankUIState;
        this.eventState = eventUIState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        CountryRankingResult countryRankingResult = (CountryRankingResult) o;
        Composer composer = (Composer) o1;
        int intValue = ((Integer) o2).intValue();
        countryRankingResult.getClass();
        // When flag bits 1 and 2 are both clear, bit 3 picks which composer check is applied to
        // the argument, and the result records 4 when it is true and 2 when it is false.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(countryRankingResult) : composer.z(countryRankingResult)) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 of the flags give exactly 18.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // The cast assumes the result is an Entry; any other CountryRankingResult throws
            // ClassCastException here.
            CountryRankingResult.Entry entry = (CountryRankingResult.Entry) countryRankingResult;
            Pair pair = new Pair(entry.title, entry.items);
            ScreenNavigator navigator = this.navigator;
            boolean changed = composer.M(navigator);
            RankUIState rankState = this.rankState;
            changed |= composer.z(rankState);
            EventUIState eventState = this.eventState;
            changed |= composer.z(eventState);
            // The action is rebuilt and stored only when one of the three checks returned true or
            // the stored value is Composer.Companion.a; otherwise the stored instance is reused.
            Object action = composer.y();
            if (changed || action == Composer.Companion.a) {
                action = new RankSelectionAction(navigator, rankState, eventState);
                composer.s(action);
            }
            // The flags passed to the list are the fixed value 64, not derived from the incoming
            // flags.
            RankingEventScreenKt.CountryRankingList(this.items, pair, (Function0) action, composer, 64);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
