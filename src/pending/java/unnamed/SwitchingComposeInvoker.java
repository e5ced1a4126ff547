/*
 * Restart lambda shared by two composables and chosen by variant. Variant 0 calls
 * OctopusScreen.Content again with the stored state holder. Any other value calls
 * RankingScreens.RankScoreRow again with the rank state and list metadata. Both calls pass the
 * runtime's Composer and the stored changed mask with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeInvoker implements Function2 {

    public final int variant;

    public final Object first;

    public final int changed;

    public final Object second;

    /**
     * Parameter order differs from field order, and variant is the third argument, so callers must
     * match this signature exactly.
     */
    public SwitchingComposeInvoker(Object first, int changed, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                OctopusScreen octopusScreen = (OctopusScreen) first;
                StateHolder10 stateHolder10 = (StateHolder10) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 forces the low bit before updateChangedFlags normalises the mask;
                // for example, a stored 4 becomes 5.
                octopusScreen.Content(stateHolder10, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                RankUIState rankUIState = (RankUIState) first;
                RankUiStateListMeta rankUiStateListMeta = (RankUiStateListMeta) second;
                Composer rankComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                RankingScreens.RankScoreRow(rankUIState, rankUiStateListMeta, rankComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
