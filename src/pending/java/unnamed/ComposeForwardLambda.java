/*
 * Captures every argument of a BarLayout.render call so the same layout can be rendered again
 * later from a composer; invoke replays the stored values unchanged and only recomputes the
 * changed-flags word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeForwardLambda implements Function2 {
    public final Function2 bottom;
    public final Function2 center;
    public final Function3 body;
    public final int flags;
    public final Function2 leading;
    public final Function2 trailing;
    public final Modifier modifier;
    public final float elevation;
    public final ButtonColors3 shape;
    public final boolean enabled;

    /**
     * Parameter order differs from field order; flags is the changed-flags word of the captured
     * call.
     */
    public ComposeForwardLambda(Modifier modifier, Function2 leading, Function2 center, Function3 body, Function2 trailing, Function2 bottom, boolean enabled, float elevation, ButtonColors3 shape, int flags) {
        this.modifier = modifier;
        this.leading = leading;
        this.center = center;
        this.body = body;
        this.trailing = trailing;
        this.bottom = bottom;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags; the Integer passed to
        // invoke is unboxed and otherwise ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments go back in their captured order.
        BarLayout.render(this.modifier, this.leading, center, body, trailing, bottom, enabled, elevation, shape, composer, changed);
        return Unit.INSTANCE;
    }
}
