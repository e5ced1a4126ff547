/*
 * Function2 that redraws the ranking screen. It holds every argument that
 * RankingFilterKt.RankScreen needs. When Compose invokes it with a Composer, it forwards them
 * unchanged together with changed flags derived from the constant 9.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.ContentType;
import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankContentLambda2 implements Function2 {
    public final RankingTab actions;
    public final boolean loading;
    public final Navigator navigator;
    public final RankUIState state;
    public final FilterViewModel callbacks;
    public final int count;
    public final boolean enabled;
    public final RankingViewModel scrollState;
    public final ContentType contentType;

    /**
     * The trailing flags parameter is not stored. Field names differ from their types: actions
     * holds the RankingTab, callbacks the FilterViewModel and scrollState the RankingViewModel, so
     * match by type when checking RankScreen's argument order.
     */
    public RankContentLambda2(RankUIState rankUIState, boolean loading, boolean enabled, int count, ContentType contentType, RankingTab rankingTab, Navigator navigator, FilterViewModel filterViewModel, RankingViewModel rankingViewModel, int flags) {
        this.state = rankUIState;
        this.loading = loading;
        this.enabled = enabled;
        this.count = count;
        this.contentType = contentType;
        this.actions = rankingTab;
        this.navigator = navigator;
        this.callbacks = filterViewModel;
        this.scrollState = rankingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, so a null there throws NullPointerException before
        // RankScreen runs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        RankingFilterKt.RankScreen(this.state, this.loading, this.enabled, this.count, this.contentType, this.actions, this.navigator, this.callbacks, this.scrollState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
