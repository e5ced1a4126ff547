/*
 * Keeps the eight values of one PodiumPlace call so that call can be repeated. The constructor
 * stores them in final fields, and invoke passes them back in the same order with whatever
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.advertisement.RankingCountry;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls PodiumPlace again with the arguments captured at construction.
 */
public final class RankingContentLambda implements Function2 {
    public final RankUIState rankState;
    public final boolean isVisible;
    public final int index;
    public final RankingCountry country;
    public final RankingTab listState;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    /**
     * Change flags from the original call, kept as given so each repeat starts from the same bits.
     */
    public final int flags;

    public RankingContentLambda(RankUIState rankUIState, boolean z, int i, RankingCountry rankingCountry, RankingTab rankingTab, Function1 function1, Function1 function12, int i2) {
        this.rankState = rankUIState;
        this.isVisible = z;
        this.index = i;
        this.country = rankingCountry;
        this.listState = rankingTab;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails here with a ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked. The stored flags get bit 0 set before going
        // through ComposerUtils.b.
        RankingScreens.PodiumPlace(this.rankState, this.isVisible, this.index, this.country, this.listState, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Function2 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
