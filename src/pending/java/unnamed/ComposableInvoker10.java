/*
 * A Compose restart lambda that runs SportsScreens.LabeledIcon again with the captured mode, the
 * two longs, the label and the TextStyle2. The Composer arrives as the first argument. The changed
 * flags come from the constant 1 alone, not from a value supplied at construction, and flags is
 * passed on unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker10 implements Function2 {
    public final int mode;
    public final long timestamp;
    public final String label;
    public final long sequence;
    public final TextStyle2 state;
    public final int flags;

    public ComposableInvoker10(int mode, long timestamp, String label, long sequence, TextStyle2 state, int changed, int flags) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.label = label;
        this.sequence = sequence;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer1 = (Composer) object;
        ((Number) object2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SportsScreens.LabeledIcon(this.mode, this.timestamp, this.label, this.sequence, this.state, composer1, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
