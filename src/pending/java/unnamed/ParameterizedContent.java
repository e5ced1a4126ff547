/*
 * Restart lambda that calls ViewModelScreen.ShowScreen again with the state, modifier and changed
 * value captured at construction. The composer comes from the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final ContextHolder4 state;

    public ParameterizedContent(final ContextHolder4 state, final Modifier modifier, final int changed,
                                final int n) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // must be a non-null Integer, or the cast or null check below throws.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // o2 is used only for its null check; the flags always come from 1, not from the caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ViewModelScreen.ShowScreen(this.state, this.modifier, this.changed, composer, flags);
        return Unit.INSTANCE;
    }
}
