/*
 * Wraps PairScreen as a two-argument composable lambda whose invoke passes the pair and index
 * fixed at construction, with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairContent implements Function2 {
    public final int index;
    public final Pair pair;

    public PairContent(Pair pair, int index, int flags) {
        this.pair = pair;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming Integer is only null-checked. PairScreen always receives changedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenContentKt.PairScreen(this.pair, this.index, composer, changed);
        return Unit.INSTANCE;
    }
}
