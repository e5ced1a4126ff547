/*
 * Holds a modifier, an enabled flag, a content lambda and a change value captured at construction,
 * and when called with a Composer passes them all to fa6.i and returns Unit. The fields are final
 * and set only in the constructor, so every call renders with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent8 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;

    public ComposableContent8(Modifier modifier, boolean enabled, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The cast only checks that the second argument is an Integer and throws
        // ClassCastException otherwise; its value is then ignored.
        changedArg = (Integer)changedArg;
        // Passes the stored changed value with its lowest bit set; the changedArg received by
        // invoke is not passed on.
        fa6.i(this.modifier, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
