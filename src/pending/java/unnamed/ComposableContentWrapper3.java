/*
 * Adapts one call into a two-argument function object: it stores the arguments for a
 * styled-content call and, when invoked with a composer and an Integer, replays that call with
 * those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentWrapper3 implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Spacing spacing;

    public ComposableContentWrapper3(boolean enabled, Spacing spacing, ComposableLambda content, int changed, int defaults) {
        this.enabled = enabled;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer) object;
        ((Integer) value).getClass();
        // Bit 0 of the stored changed mask is set before the mask is passed through
        // updateChangedFlags, so the replayed call never receives the raw stored mask.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TypographyStyles.StyledContent(this.enabled, this.spacing, this.content, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
