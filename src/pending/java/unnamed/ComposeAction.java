/*
 * Stores the arguments of a SpacerWithDraw call and, when invoked with a Composer, calls
 * SpacerWithDraw again with them.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public ComposeAction(float fraction, int changed, int flags, long duration, Modifier modifier) {

        this.modifier = modifier;
        this.fraction = fraction;
        this.duration = duration;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them; the
        // second invoke argument is not read.
        SpacerKt.SpacerWithDraw(this.fraction, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags, duration, modifier, composer);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final float fraction;
    public final long duration;
    public final int changed;
    public final int flags;
}
