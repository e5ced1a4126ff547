/*
 * Restart lambda that calls ContentComposables.Content again with the stored modifier, callback
 * and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer6 implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda callback;
    public final int changed;

    public ContentRenderer6(Modifier b, ComposableLambda c, int i) {
        this.modifier = b;
        this.callback = c;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 before updateChangedFlags forces the restarted call to recompose instead
        // of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentComposables.Content(this.modifier, this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
