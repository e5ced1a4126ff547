/*
 * Recomposition lambda that calls SetupComposables.render again with the arguments captured when
 * it was built, using the composer passed in. The stored flags are the caller's changed bits. Bit
 * 0 is forced on before they go through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSetup implements Function2 {
    public final SetupState state;
    public final Function0 onAction;
    public final Stroke first;
    public final Stroke second;
    public final Modifier style;
    public final boolean enabled;
    public final SetupConfig config;
    /**
     * Changed bits from the original call, reused on every recomposition.
     */
    public final int flags;
    public ComposableSetup(SetupState state, Function0 onAction, Stroke first, Stroke second, Modifier style, boolean enabled, SetupConfig config, int flags) {
        this.state = state;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.style = style;
        this.enabled = enabled;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // OR-ing in 1 sets bit 0. For example, flags 6 becomes 7 before updateChangedFlags
        // processes it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        SetupComposables.render(state, onAction, first, second, style, enabled, config, composer, changed);
        return Unit.INSTANCE;
    }

}
