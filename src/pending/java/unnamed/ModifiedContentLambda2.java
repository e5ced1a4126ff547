/*
 * Draws TintedContent.render with the modifier and tint captured at construction, using the
 * Composer passed to invoke, so each call renders the same content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ModifiedContentLambda2 implements Function2 {
    public final Modifier modifier;
    public final long tint;

    /**
     * $changed is not kept, so invoke always passes flags derived from 1 and ignores p2.
     */
    public ModifiedContentLambda2(Modifier modifier, long tint, int $changed) {
        this.modifier = modifier;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException; p2 is never read.
        Composer $composer = (Composer) p1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TintedContent.render(this.modifier, this.tint, $composer, changedFlags);
        // Unit is returned because Function2 needs a value and render gives none.
        return Unit.INSTANCE;
    }
}
