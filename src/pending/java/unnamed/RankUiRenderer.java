/*
 * Calls RankingScreens.RankItemWithContent again with the stored expanded flag, rank state, color
 * and composable content each time the composer invokes it; the incoming integer is only checked
 * for null. The fifth constructor argument is dropped, and only the sixth is kept as flags.
 */
package unnamed;

import com.jalrilia.ranking.RankUIState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class RankUiRenderer implements Function2 {
    public final long color;
    public final boolean expanded;
    public final RankUIState rankState;

    public RankUiRenderer(boolean z, RankUIState rankUIState, long j, ComposableLambda composableContent4, int i, int i2) {
        this.expanded = z;
        this.rankState = rankUIState;
        this.color = j;
        this.modifier = composableContent4;
        this.flags = i2;
    }

    public final ComposableLambda modifier;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 3136 | 1 is 3137, which goes through updateChangedFlags; the stored flags go in the last
        // argument unchanged.
        RankingScreens.RankItemWithContent(this.expanded, this.rankState, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3136 | 1), this.flags);
        return Unit.INSTANCE;
    }
}
