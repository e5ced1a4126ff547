/*
 * Compose lambda that shows DialogComposables.ConfirmDialog with the two stored actions when
 * invoked with a composer and an integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairContent2 implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public PairContent2(Function0 firstAction, Function0 secondAction, int flags) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming integer is ignored; changed flags are rebuilt from 1, which sets the force
        // bit, so the dialog recomposes on every replay.
        int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogComposables.ConfirmDialog(this.firstAction, this.secondAction, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
