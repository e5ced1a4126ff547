/*
 * A recomposition lambda that calls PlaylistFilterComposablesKt.content again with the two ints,
 * the seed and the modifier captured at construction, using the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RecomposeScopeBlock implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final long seed;
    public final Modifier state;

    public RecomposeScopeBlock(int firstValue, int secondValue, long seed, Modifier state, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.seed = seed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the force bit 1 goes to updateChangedFlags, so none of the original call's
        // parameter-change bits are passed on; the Integer argument is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaylistFilterComposablesKt.content(this.firstValue, this.secondValue, this.seed, this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
