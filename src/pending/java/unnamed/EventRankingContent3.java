/*
 * A composable lambda that receives a list of ranking results. It renders ChallengeRankContent for
 * the country ranking only while the event is ACTIVE or COMPLETED and the user rank map has a
 * COUNTRY entry. Any other status, or a missing entry, composes nothing inside a keyed group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.challenge.EventUIState;
import com.jalrilia.ranking.RankUIState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EventRankingContent3 implements Function3 {
    public final EventUIState eventState;
    public final MutableState countriesState;
    public final Navigator dataSource;
    public final RankUIState rankState;

    public EventRankingContent3(Navigator dataSource, MutableState mutableState, EventUIState eventUIState, RankUIState rankUIState) {
        this.eventState = eventUIState;
        this.countriesState = mutableState;
        this.dataSource = dataSource;
        this.rankState = rankUIState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List results = (List) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass is a null check: a null result list throws NullPointerException.
        results.getClass();
        // The list's slot uses mask 6. Bit 8 selects z or M for the comparison, and the result
        // gives 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.M(results) : composer.z(results)) ? 4 : 2;
        }
        // 19 is 1+2+16 and 18 is 2+16. For example, with the list reported as 2, bit 16 set and
        // bit 0 clear, the content is skipped.
        if (!composer.r(changed & 1, (changed & 19) != 18)) {
            composer.G();
        } else {
            EventUIState eventUIState = this.eventState;
            ActivityStatus activityStatus = eventUIState.state;
            if (activityStatus == ActivityStatus.ACTIVE || activityStatus == ActivityStatus.COMPLETED) {
                composer.N(-469505714);
                // Reads the current StateValue and looks up the COUNTRY tab. A null result means
                // the map has no entry for that tab.
                AsyncState<RankingResult> asyncState = ((StateValue) this.countriesState.getValue()).userRank.get(RankingTab.COUNTRY);
                if (asyncState == null) {
                    composer.N(-1669775245);
                    composer.H();
                } else {
                    composer.N(-469505714);
                    // The lambda given to showContentOrEmpty captures the results, dataSource,
                    // rankState and the event state, and 440 is passed as its changed bits.
                    AsyncState.LoadingState.INSTANCE.showContentOrEmpty(asyncState, ComposableLambdaKt.composableLambda(composer, 1253726249, true, new ChallengeRankContent(results, this.dataSource, this.rankState, eventUIState)), composer, 440);
                    composer.H();
                }
                // Every N here is paired with one H. This H closes the outer group opened with
                // -469505714.
                composer.H();
            } else {
                composer.N(-1668383375);
                composer.H();
            }
        }
        return Unit.INSTANCE;
    }
}
