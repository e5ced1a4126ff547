/*
 * Wraps a RankUIState and a callback as a no-argument action that passes the state's rank to
 * onSelected. A null state or a null rank skips the call, and Unit.INSTANCE is always returned.
 */
package unnamed;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RankSelectionAction2 implements Function0 {
    public final RankUIState rankState;
    public final Function1<? super Integer, Unit> onSelected;

    public RankSelectionAction2(
            RankUIState rankUIState,
            Function1<? super Integer, Unit> onSelected
    ) {
        this.rankState = rankUIState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        RankUIState rankUIState = this.rankState;
        // Reading the rank only through a non-null state avoids a dereference of null.
        Integer rank = rankUIState != null ? rankUIState.rank : null;
        if (rank != null) {
            this.onSelected.invoke(rank);
        }
        return Unit.INSTANCE;
    }
}
