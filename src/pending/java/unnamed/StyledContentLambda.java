/*
 * Each captured argument is stored unchanged in a final field. invoke passes them all to
 * StyledContent.render in their original order, along with the Composer given as its first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-renders the styled content with the captured arguments.
 */
public final class StyledContentLambda implements Function2 {
    public final ViewModifier modifier;
    public final StyledContentState state;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final ContentLambda theme;
    /**
     * Holds the $changed bits exactly as captured. invoke sets bit 0 only on the value it passes,
     * so this field keeps its value and repeated calls get the same flags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public StyledContentLambda(final ViewModifier modifier, final StyledContentState state, final Function1 onValueChange, final Function1 onSelect, final ContentLambda theme, final int $changed, final int $default) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.theme = theme;
        this.changedFlags = $changed;
        this.defaultFlags = $default;
    }

    /**
     * The second argument must be a non-null Integer, because it is cast and unboxed. Its value is
     * then dropped.
     */
    public Object invoke(Object object, Object object2) {
        final Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Bit 0 is forced on in the changed flags, while the default flags pass through as
        // captured.
        StyledContent.render(this.modifier, this.state, this.onValueChange, this.onSelect, this.theme, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
