/*
 * Calls screen.Content again with the captured item, passing the stored flags rather than the ones
 * it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda19 implements Function2 {
    public final ScreenContent screen;
    public final StateHolder10 item;
    public final int changed;

    public ScreenContentLambda19(ScreenContent screenContent, StateHolder10 stateHolder10, int i) {
        this.screen = screenContent;
        this.item = stateHolder10;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of the stored changed value is forced on before updateChangedFlags; the
        // second argument is only checked for null.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.screen.Content(this.item, composer, flags);
        return Unit.INSTANCE;
    }
}
