/*
 * A recompose callback that holds a modifier, a NavigationController and a ComposableLambda, and
 * on each invoke renders ToggleHelper.ToggleContent with them and the supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderer2 implements Function2 {
    public final ComposableLambda colors;
    public final Modifier modifier;
    public final NavigationController state;

    /**
     * The changed argument is not stored. invoke always derives its flags from the fixed value
     * 385.
     */
    public ComponentRenderer2(Modifier modifier, NavigationController state, ComposableLambda colors, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast before use, so a changedArg that is not an Integer throws
        // ClassCastException and ToggleContent is never reached.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ToggleHelper.ToggleContent(this.modifier, this.state, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
