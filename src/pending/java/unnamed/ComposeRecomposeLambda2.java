/*
 * Stores the ten arguments of one RouteContent call so the call can be replayed later. Each invoke
 * casts its first argument to the composer and calls RouteContent again with the same stored
 * values. Every field is final and set once in the constructor, so repeated replays all see
 * identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda that calls RouteContent again with the stored arguments. The changed argument it
 * receives is ignored.
 */
public final class ComposeRecomposeLambda2 implements Function2 {
    public final ContextHolder4 content;
    public final NavigationRouteStateBase state;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 textProvider;
    public final Function1 labelProvider;
    /**
     * The caller's changed bits, which each replay uses as the base for fresh flags.
     */
    public final int changed;
    /**
     * Handed back to RouteContent unmodified as its last argument on every replay.
     */
    public final int defaults;

    public ComposeRecomposeLambda2(ContextHolder4 content, NavigationRouteStateBase state, Modifier modifier, Alignment alignment,
            Function1 onSelect, Function1 onDismiss, Function1 textProvider, Function1 labelProvider, int changed, int defaults) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.textProvider = textProvider;
        this.labelProvider = labelProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags; stored 0x30 becomes 0x31. defaults is
        // passed through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments are positional, and four of them share the Function1 type, so swapping any two
        // callbacks still compiles but binds them to the wrong roles.
        RouteContentKt.RouteContent(this.content, this.state, modifier, alignment, onSelect, onDismiss, textProvider, labelProvider,
                composer, updatedChanged, defaults);
        // The result is always Unit.
        return Unit.INSTANCE;
    }
}
