/*
 * A restart lambda that calls ComposeLabelProvider.label again with the content model, index and
 * lambda it was built with whenever Compose re-runs this scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class RecomposeLambda implements Function2 {
    public final int $$changed;
    public final ContentModel $currentContentState;
    public final int $index;
    public final ComposableLambda $state;

    public RecomposeLambda(ContentModel contentModel, int i, ComposableLambda composableContent4, int i2) {
        this.$currentContentState = contentModel;
        this.$index = i;
        this.$state = composableContent4;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The saved $$changed with bit 0 set goes through
        // updateChangedFlags; for example, a saved 4 becomes 5 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeLabelProvider.label(this.$currentContentState, this.$index, this.$state, composer, flags);
        return Unit.INSTANCE;
    }
}
