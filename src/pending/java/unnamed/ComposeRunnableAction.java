/*
 * Keeps one no-argument action and hands it back to AudioComposablesKt.CircleButton whenever the
 * runtime invokes this object with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRunnableAction implements Function2 {
    public final Function0 action;


    public ComposeRunnableAction(int changedFlags, Function0 function0) {
        this.action = function0;
    }


    /**
     * Restart lambda that composes CircleButton again with the captured action; flags restart from
     * 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the cast throws ClassCastException otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AudioComposablesKt.CircleButton(action, composer, changed);
        // Returns Unit because Function2 needs a result even though composing produces none.
        return Unit.INSTANCE;
    }
}
