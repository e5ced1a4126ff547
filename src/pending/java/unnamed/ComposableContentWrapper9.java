/*
 * Restart lambda for ViewStateContent: it holds the arguments of one call, and when Compose
 * invokes it with a composer it calls ViewStateContent again with the same view state, modifier,
 * content and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper9 implements Function2 {
    public final ComposableLambda content;
    public final int flags;
    public final Modifier modifier;
    public final int changedFlags;
    public final SnackbarHostState viewState;

    public ComposableContentWrapper9(SnackbarHostState snackbarHostState, Modifier modifier, ComposableLambda composableContent4, int changedFlags, int flags) {
        this.viewState = snackbarHostState;
        this.modifier = modifier;
        this.content = composableContent4;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // ORing in 1 sets the lowest bit of the changed mask, which Compose uses to force
        // recomposition; updateChangedFlags then adjusts the other stored bits for the restarted
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ViewStateContentKt.ViewStateContent(this.viewState, this.modifier, this.content, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
