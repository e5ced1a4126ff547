/*
 * Forwards stored ranking state and user id to RankingScreens.rankContent each time it is invoked
 * as a composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rank content composable.
 */
public final class RankContent implements Function2 {
    
    public final RankUIState rankState;
    public final long userId;
    
    /**
     * The third argument is ignored.
     */
    public RankContent(RankUIState rankState, long userId, int i) {
        this.rankState = rankState;
        this.userId = userId;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked; rankContent always gets
        // updateChangedFlags(9) instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        RankingScreens.rankContent(this.rankState, this.userId, composer2, flags);
        return Unit.a;
    }
}
