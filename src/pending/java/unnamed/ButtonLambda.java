/*
 * Restart lambda that calls DialogActions again with the stored modifier and two actions. The
 * flags come from updateChangedFlags(1), so bit 0, which asks the callee to recompose rather than
 * skip, is passed through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public ButtonLambda(Modifier modifier, Function0 firstAction, Function0 secondAction, int i) {
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer handed in by the runtime is passed on, so DialogActions recomposes within
        // the same restart scope.
        DialogComposablesKt.DialogActions(this.modifier, this.firstAction, this.secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
