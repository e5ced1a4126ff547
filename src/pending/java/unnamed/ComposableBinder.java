/*
 * Captures five values at construction and, each time Compose invokes it with a Composer, passes
 * them unchanged to TimePickerContent.show together with that composer and a flag word it derives
 * itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invoker that forwards to TimePickerContent.show(...) */
public final class ComposableBinder implements Function2 {

    public final TimePickerState state;
    public final Modifier modifier;
    public final ComposeColors colors;
    public final int titleRes;
    public final int padding;

    /**
     * extra is not stored.
     */
    public ComposableBinder(TimePickerState state,
                            Modifier modifier,
                            ComposeColors colors,
                            int titleRes,
                            int extra,
                            int padding) {
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.titleRes = titleRes;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // argument is never read.
        Composer comp = (Composer) composer;
        // The flags given to show always come from the fixed constant 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimePickerContent.show(state, modifier, colors, titleRes, comp, flags, padding);
        return Unit.INSTANCE;
    }
}
