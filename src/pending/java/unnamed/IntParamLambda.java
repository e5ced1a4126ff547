/*
 * Recomposition callback that calls IndexedItem again with the captured index and the given
 * composer, with changed flags computed by updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntParamLambda implements Function2 {
    public final int index;

    public IntParamLambda(int index, int changed) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        IndexedItemKt.IndexedItem(this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
