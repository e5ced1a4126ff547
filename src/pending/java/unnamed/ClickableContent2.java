/*
 * Restart lambda that calls TrainingStatsUi.ActionButton again with the stored click handler when
 * its composition scope is re-run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ClickableContent2 implements Function2 {
    public final Function0 onClick;

    public ClickableContent2(int i, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes only from the constant 1; obj2 is only type-checked as an
        // Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingStatsUi.ActionButton(this.onClick, composer, changed);
        return Unit.a;
    }
}
