/*
 * Captures the arguments of one ThemeProvider.ProvideContent call and replays that call whenever
 * it is invoked with a composer and a changed value, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker14 implements Function2 {
    public final ThemeScheme state;
    public final ScreenActions actions;
    public final ColorsHolder colors;
    public final TopAppBarConfig shapes;
    public final Function2 content;
    /**
     * Holds the caller's original flags, so each replay derives its flags from this same value.
     */
    public final int changed;
    public final int defaults;

    public ComposableInvoker14(ThemeScheme state, ScreenActions actions, ColorsHolder colors, TopAppBarConfig shapes,
            Function2 content, int changed, int defaults) {
        this.state = state;
        this.actions = actions;
        this.colors = colors;
        this.shapes = shapes;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is only unboxed, so a null throws. Bit 0 is forced on in the stored changed
     * before updating, and defaults pass through unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value only gets a null check, so the flags passed on come from the
        // stored changed alone.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ThemeProvider.ProvideContent(this.state, this.actions, colors, shapes, content, composer, updatedChanged,
                defaults);
        // Unit is returned because Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
