/*
 * Holds the arguments of one ActivityStateContent call so it can be replayed with a fresh
 * Composer: invoke casts its first argument to Composer, derives changed flags from titleRes, and
 * passes the other eight stored fields in their stored order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.filter.MinMax;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ActivityStateContent with the captured arguments; the second invoke argument is
 * ignored.
 */
public final class FilterPanelContent implements Function2 {
    public final Modifier modifier;
    public final SceneryFlagsReader style;
    public final SportContentItem theme;
    public final long seed;
    public final boolean enabled;
    public final boolean selected;
    public final MinMax filter;
    public final int titleRes;
    public final int flags;

    public FilterPanelContent(Modifier modifier, SceneryFlagsReader style, SportContentItem theme, long seed, boolean enabled, boolean selected, MinMax filter, int titleRes, int flags) {
        this.modifier = modifier;
        this.style = style;
        this.theme = theme;
        this.seed = seed;
        this.enabled = enabled;
        this.selected = selected;
        this.filter = filter;
        this.titleRes = titleRes;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        // The stored titleRes, with its low bit forced on, serves as the changed flags before
        // updateChangedFlags.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1);
        // titleRes is never passed as a value of its own, only through the derived b, while flags
        // goes through unchanged as the final int.
        TrainingMetricsKt2.ActivityStateContent(this.modifier, this.style, this.theme, this.seed, this.enabled, this.selected, this.filter, composer, b, this.flags);
        return Unit.INSTANCE;
    }
}
