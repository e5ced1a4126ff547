/*
 * Stores the arguments of one StatefulBox call and replays that call when invoked with a Composer
 * and an Integer. The Integer is only null-checked and its value is never used; the result is
 * Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda28 implements Function2 {
    /**
     * Holds the caller's flags as given; bit 0 is added only at replay time, not here.
     */
    public final int changed;
    public final Function3 content;
    public final int defaultFlags;
    public final Modifier modifier;
    public final ContentState state;

    /**
     * The fourth argument becomes changed and the fifth becomes defaultFlags, so callers must pass
     * them in that order.
     */
    public ContentLambda28(Modifier modifier, ContentState contentState, Function3 function3, int i, int i2) {
        this.modifier = modifier;
        this.state = contentState;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Calls StatefulBox again with the captured arguments. Bit 0 is set in changed before
        // updateChangedFlags; defaultFlags passes through unchanged.
        StatefulBoxKt.StatefulBox(this.modifier, this.state, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.a;
    }
}
