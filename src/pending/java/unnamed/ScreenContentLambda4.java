/*
 * Function2 that calls PreferenceRowKt.PreferenceSubtitle again with the arguments captured when
 * it was built. It uses the composer passed as its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final CompositionHost unit;
    public final long timeMillis;
    public final String contentDescription;
    public final int style;
    public final int changed;
    public final int flags;

    public ScreenContentLambda4(Modifier modifier, String label, CompositionHost unit, long timeMillis, String contentDescription, int style, int changed, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.unit = unit;
        this.timeMillis = timeMillis;
        this.contentDescription = contentDescription;
        this.style = style;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerStartRestartGroup = (Composer) obj;
        Modifier modifier = this.modifier;
        String str = this.label;
        CompositionHost unit = this.unit;
        long jLongValue = this.timeMillis;
        String contentDescription = this.contentDescription;
        int style = this.style;
        // Bit 0 is set before updateChangedFlags, the Compose pattern for re-running a function
        // from its restart scope. For example, a captured changed of 6 is passed on as
        // updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // flags goes through unchanged as the last int argument.
        int i = this.flags;
        PreferenceRowKt.PreferenceSubtitle(modifier, str, unit, jLongValue, contentDescription, style, composerStartRestartGroup, changedFlags, i);
        return Unit.INSTANCE;
    }
}
