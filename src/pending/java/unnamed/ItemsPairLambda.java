/*
 * Wraps a CountryRankingList call as a two-argument Compose function. The constructor captures a
 * list, a pair and a no-argument action, and invoke casts its first argument to a composer and
 * passes the captured values straight through with fresh changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemsPairLambda implements Function2 {
    public final List items;
    public final Pair pair;
    public final Function0 action;

    /**
     * The trailing int is not stored.
     */
    public ItemsPairLambda(List list, Pair pair, Function0 function0, int i) {
        this.items = list;
        this.pair = pair;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from the fixed value 65. The incoming Integer is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        // The captured values are passed unchanged on every invoke, so each run draws the same
        // list, pair and action.
        RankingEventScreenKt.CountryRankingList(this.items, this.pair, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
