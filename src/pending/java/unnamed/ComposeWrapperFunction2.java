/*
 * Wraps a captured BlockEditorValues as a two-argument function that, when given a composer, runs
 * showSummarySection again with that value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction2 implements Function2 {
    public final BlockEditorValues $state;

    /**
     * The int argument is accepted but not stored.
     */
    public ComposeWrapperFunction2(BlockEditorValues blockEditorValues, int i) {
        this.$state = blockEditorValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come only from the constant 1, never from a captured or passed value.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Replays showSummarySection with the captured values. The second invoke argument is
        // ignored.
        SportSummaryScreenKt.showSummarySection(this.$state, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
