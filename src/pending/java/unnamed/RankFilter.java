/*
 * A single Function1 whose behavior depends on type. Type 0 tests that a v6e value is not
 * HalfExpanded; any other type maps a RankObject to its UI state.
 */
package unnamed;

import com.jalrilia.ranking.RankObject;

import kotlin.jvm.functions.Function1;

public final class RankFilter implements Function1 {
    public final int type;

    public RankFilter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ((v6e) obj) != v6e.HalfExpanded;
            default:
                return ((RankObject) obj).toRankUIState();
        }
    }
}
