/*
 * Holds the arguments of one ClockDialUi.draw call so that Compose can rerun it with the Composer
 * it passes in when the scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls ClockDialUi.draw again with the captured arguments. The constructor's
 * last int is not stored.
 */
public final class ClockDialContentLambda implements Function2 {
    public final Modifier model;
    public final ClockDialState theme;
    public final int changed;
    public final boolean enabled;

    public ClockDialContentLambda(Modifier modifier, ClockDialState clockDialState, int n, boolean bl, int n2) {
        this.model = modifier;
        this.theme = clockDialState;
        this.changed = n;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Flags come from the constant 1, not from the passed value, so each rerun gets the same
        // flags.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.model;
        ClockDialState clockDialState = this.theme;
        int n2 = this.changed;
        boolean bl = this.enabled;
        ClockDialUi.draw(modifier, clockDialState, n2, bl, composer, n);
        return Unit.INSTANCE;
    }
}
