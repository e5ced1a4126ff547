/*
 * Compose content lambda that renders RankingScreens.AgeGroupLabel for a fixed ranking state and
 * position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankContentLambda implements Function2 {
    public final RankUIState state;
    public final int position;

    /**
     * The third argument is accepted but not kept.
     */
    public RankContentLambda(RankUIState rankUIState, int position, int i) {
        this.state = rankUIState;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer's incoming flags are not used. The call always gets flags derived from the
        // constant 9, and the Integer argument is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        RankingScreens.AgeGroupLabel(this.state, this.position, composer, changed);
        return Unit.INSTANCE;
    }
}
