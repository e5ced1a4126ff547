/*
 * Captures a RankUIState, a user id and a flags value, and on invoke calls RankStatusText with
 * them and the composer given as the first argument, then returns Unit. The second invoke argument
 * is never read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankScreenFunction2 implements Function2 {
    public final RankUIState $rankState;
    public final long $userId;
    public final int $$changed;

    public RankScreenFunction2(RankUIState rankUIState, long j, int i) {
        this.$rankState = rankUIState;
        this.$userId = j;
        // Holds the caller's flags; invoke ORs in 1, so a stored 4 becomes 5 before
        // updateChangedFlags.
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Sets bit 0 on top of the captured flags before replaying RankStatusText with the
        // captured state and user id.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RankingScreens.RankStatusText(this.$rankState, this.$userId, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
