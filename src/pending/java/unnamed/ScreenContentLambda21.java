/*
 * Restart lambda that calls the screen's Content again with the stored state and the captured
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda21 implements Function2 {
    public final int changed;
    public final ScreenContent screen;

    public ScreenContentLambda21(ScreenContent screen, StateHolder10 stateHolder10, int changed) {
        this.screen = screen;
        this.state = stateHolder10;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags so the repeated call is forced; e.g. changed 6
        // becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.screen.Content(this.state, composer, flags);
        return Unit.INSTANCE;
    }

    public final StateHolder10 state;
}
