/*
 * Restart lambda that reinvokes SnackbarViews.snackbar with the arguments captured at
 * construction, so the runtime can recompose that call on its own. The composer comes from the
 * first argument, and the Integer second argument is only null-checked.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeHelper implements Function2
{
    public final SnackbarData owner;
    public final Modifier modifier;
    public final TimelineFactory colors;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final float elevation;
    public final int flags;

    public RecomposeHelper(final SnackbarData owner, final Modifier modifier, final TimelineFactory colors, final long backgroundColor, final long contentColor, final long borderColor, final float elevation, final int flags) {
        this.owner = owner;
        this.modifier = modifier;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set to force the call to run. For example, saved flags 0x30 become 0x31 before
        // updateChangedFlags adjusts them for the restart.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        SnackbarViews.snackbar(this.owner, this.modifier, this.colors, this.backgroundColor, this.contentColor, this.borderColor, this.elevation, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
